/*
 * Shows a single-step Spotlight coachmark titled "Menu" near the top-left of HomeActivity. run
 * builds a SimpleTarget whose point, circle and text position are given in dp and converted by
 * AppUtils.dpToPixels. It then puts that target in a Spotlight sequence with an overlay color, a
 * 225 ms decelerating animation and close-on-outside-touch, and starts it. Neither nested
 * listener's callbacks have any visible effect.
 */
package app.ui.listeners

import android.graphics.PointF
import android.view.animation.DecelerateInterpolator
import app.util.AppUtils
import com.takusemba.spotlight.OnSpotlightStateChangedListener
import com.takusemba.spotlight.OnTargetStateChangedListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.shape.Circle
import com.takusemba.spotlight.target.SimpleTarget
import com.takusemba.spotlight.target.Target
import com.lorvilia.mobikul.activities.HomeActivity
import `in`.sahit.R
import java.util.Arrays

/**
 * Extracted from HomeActivity
 */
class MenuCoachmarkRunnable(val activity: HomeActivity) : Runnable {
    override fun run() {
        val menuCoachmarkBuilder = SimpleTarget.Builder(activity)
        // The highlight is centred 28 dp from the left and 56 dp from the top, converted to pixels
        // for the current screen density.
        menuCoachmarkBuilder.setPoint(PointF(
                AppUtils.dpToPixels(28f, activity),
                AppUtils.dpToPixels(56f, activity)
        ))
        menuCoachmarkBuilder.setShape(Circle(AppUtils.dpToPixels(64f, activity)))
        menuCoachmarkBuilder.setTitle("Menu")
        menuCoachmarkBuilder.setDescription("Click to see more options")
        // The title and description are placed from this point, below and to the right of the
        // highlighted circle.
        menuCoachmarkBuilder.setOverlayPoint(PointF(
                AppUtils.dpToPixels(64f, activity),
                AppUtils.dpToPixels(128f, activity)
        ))
        menuCoachmarkBuilder.setOnSpotlightStartedListener(CoachmarkStepListener())
        val menuCoachmark = menuCoachmarkBuilder.build()

        val coachMarkSequence = Spotlight.with(activity)
        coachMarkSequence.setOverlayColor(R.color.coachmarkBackground)
        coachMarkSequence.setDuration(225L)
        coachMarkSequence.setAnimation(DecelerateInterpolator(1f))
        // The one target is passed through a vararg array, so the sequence has exactly one step.
        coachMarkSequence.setTargets(*ArrayList<Target>(Arrays.asList(menuCoachmark)).toTypedArray())
        // Touching outside the highlight dismisses the coachmark.
        coachMarkSequence.setClosedOnTouchedOutside(true)
        coachMarkSequence.setOnSpotlightStateListener(NoOpCoachmarkCallback())

        coachMarkSequence.start()
    }

    /**
     * Both callbacks are empty, so the start and end of the sequence trigger nothing.
     */
    class NoOpCoachmarkCallback : OnSpotlightStateChangedListener {
        override fun onStarted() {}
        override fun onEnded() {}
    }

    /**
     * Each callback only casts the step into a local that is never read, so entering or leaving
     * the target changes nothing.
     */
    class CoachmarkStepListener : OnTargetStateChangedListener<SimpleTarget> {
        override fun onStarted(step: SimpleTarget) {
            val coachmark = step as SimpleTarget
        }

        override fun onEnded(step: SimpleTarget) {
            val coachmark = step as SimpleTarget
        }
    }
}
