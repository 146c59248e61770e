package app.ui.listeners

import android.graphics.PointF
import android.view.animation.DecelerateInterpolator
import app.util.AppUtils
import com.lorvilia.mobikul.activities.HomeActivity
import `in`.sahit.R
import java.util.Arrays

/**
 * Extracted from HomeActivity
 */
class MenuCoachmarkRunnable(val activity: HomeActivity) : Runnable {
    override fun run() {
        val menuCoachmarkBuilder = a.k.a.n.b.b_2(activity)
        menuCoachmarkBuilder.b = PointF(
                AppUtils.dpToPixels(28f, activity),
                AppUtils.dpToPixels(56f, activity)
        )
        menuCoachmarkBuilder.c = a.k.a.m.a_2(AppUtils.dpToPixels(64f, activity))
        menuCoachmarkBuilder.j = "Menu"
        menuCoachmarkBuilder.k = "Click to see more options"
        menuCoachmarkBuilder.l = PointF(
                AppUtils.dpToPixels(64f, activity),
                AppUtils.dpToPixels(128f, activity)
        )
        menuCoachmarkBuilder.f = CoachmarkStepListener()
        val menuCoachmark = menuCoachmarkBuilder.a()

        val coachMarkSequence = a.k.a.i_2(activity)
        coachMarkSequence.e = R.color.coachmarkBackground
        coachMarkSequence.b = 225L
        coachMarkSequence.c = DecelerateInterpolator(1f)
        coachMarkSequence.a_5 = ArrayList(Arrays.asList(menuCoachmark))
        coachMarkSequence.f = true
        coachMarkSequence.d = NoOpCoachmarkCallback()

        coachMarkSequence.b()
    }

    class NoOpCoachmarkCallback : a.k.a.c {
        override fun a() {}
        override fun b() {}
    }

    class CoachmarkStepListener : a.k.a.d {
        override fun a(step: a.k.a.n.c) {
            val coachmark = step as a.k.a.n.b
        }

        override fun b(step: a.k.a.n.c) {
            val coachmark = step as a.k.a.n.b
        }
    }
}
