/*
 * Counts down and writes the remaining time as zero-padded hours, minutes and seconds into a
 * report card binding's footer text at each tick. Finishing does nothing.
 */
package app.ui.adapters

import android.os.CountDownTimer
import app.ui.binding.ReportCardBinding
import java.util.concurrent.TimeUnit

class ProductCountDownTimer(private val binding: ReportCardBinding?, millis: Long, intervals: Long) : CountDownTimer(millis, intervals) {

    override fun onTick(millis: Long) {
        // Hours are not capped, so 90,061,000 ms shows 25:01:01. A null binding throws on the
        // first tick.
        binding!!.footerText.text = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)
        )
    }

    override fun onFinish() {}
}
