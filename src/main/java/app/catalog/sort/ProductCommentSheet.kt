/*
 * Bottom sheet that shows an existing product comment for one list item. The factory stores the
 * position and the comment in arguments; onActivityCreated reads them back, sets the text and
 * binds a WishListController holding this sheet. Arguments must therefore be set through
 * newInstance before the sheet is shown.
 */
package app.catalog.sort

import `in`.sahit.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.actions.WishListController
import app.ui.binding.SearchBarBinding2
import java.util.HashMap

class ProductCommentSheet : BaseBottomSheetFragment2() {

    lateinit var binding: SearchBarBinding2

    var position = 0

    var viewCache: HashMap<*, *>? = null

    companion object {
        fun newInstance(selectedItemPosition: Int, productComment: String?): ProductCommentSheet {
            val fragment = ProductCommentSheet()
            val args = Bundle()
            args.putInt("selectedItemPosition", selectedItemPosition)
            args.putString("productComment", productComment)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_comment_bottom_sheet, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Position is 0 when the key is missing, and arguments!! throws if the sheet was created
        // without newInstance.
        position = arguments!!.getInt("selectedItemPosition")

        binding.setText(arguments!!.getString("productComment"))
        binding.setViewModel(WishListController(this))
    }

    fun clearCachedViews() {
        // Called from onDestroyView so the cache empties with each destroyed view.
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
