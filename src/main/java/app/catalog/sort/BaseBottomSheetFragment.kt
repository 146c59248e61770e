/*
 * Fragment base that makes each subclass clear its cached views right after its view is destroyed.
 */
package app.catalog.sort

import androidx.fragment.app.Fragment

abstract class BaseBottomSheetFragment : Fragment() {

    abstract fun clearCachedViews()

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
