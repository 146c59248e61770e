/*
 * Opens the scratch screen for a chosen scratch card, letting that screen build its own intent
 * from the card before starting it.
 */
package app.ui.actions

import app.catalog.model2.ScratchCard
import com.lorvilia.mobikul.activities.ScratchCardActivity
import com.lorvilia.mobikul.activities.ScratchCardScratchActivity

class ScratchCardNavigator(val mContext: ScratchCardActivity) {
    fun openScratchCard(scratchCard: ScratchCard) {
        val intent = ScratchCardScratchActivity.createIntent(mContext, scratchCard)
        mContext.startActivity(intent)
    }
}
