/*
 * Writes the remaining countdown time as zero-padded hours, minutes and seconds into a binding's
 * title view on each tick. Finishing does nothing.
 */
package app.ui.adapters

import android.os.CountDownTimer
import app.ui.binding.TitleBinding2
import java.util.concurrent.TimeUnit

class OfferCountDownTimer(private val binding: TitleBinding2?, millis: Long, intervals: Long) : CountDownTimer(millis, intervals) {

    override fun onTick(millis: Long) {
        // Minutes and seconds wrap at 60 while hours do not; for example, 3,725,000 ms shows
        // 01:02:05. A null binding throws here.
        binding!!.titleView.text = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)
        )
    }

    override fun onFinish() {}
}
