/*
 * Hides the soft keyboard using the activity's content view, then finishes the scratch card
 * activity.
 */
package app.ui.actions

import com.lorvilia.mobikul.activities.ScratchCardScratchActivity

import app.util.AppUtils

class ScratchCardPresenter(val context: ScratchCardScratchActivity) {

    fun hideHeadingAndFinish() {
        AppUtils.hideKeyboardFromView(context.mContentViewBinding.content)
        context.finish()
    }
}
