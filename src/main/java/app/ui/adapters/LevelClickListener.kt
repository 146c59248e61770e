package app.ui.adapters

import android.view.View
import app.order.model2.UserLevel

/**
 * UserLevelsAdapter creates one per row, holding that row's level and the adapter.
 */
class LevelClickListener(private val adapter: UserLevelsAdapter, private val level: UserLevel) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only checks that the listener is the activity's handler
        if (adapter.listener != null) adapter.listener as UserLevelsAdapter.OnLevelClickListener
    }
}
