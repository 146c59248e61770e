package app.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [spacing] pixels between the items of a vertical list, and above the first one when [includeFirstItem].
 */
class SpacingItemDecoration2(private val spacing: Int, private val includeFirstItem: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (includeFirstItem || parent.getChildAdapterPosition(view) > 0) {
            outRect.top = spacing
        }
    }
}
