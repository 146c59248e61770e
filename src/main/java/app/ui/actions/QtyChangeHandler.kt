package app.ui.actions

import android.content.Context
import android.widget.PopupWindow
import app.catalog.sort.CartBottomSheet
import app.ui.adapters.CartItemsRvAdapter
import app.ui.adapters.WishListAdapter
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyWishListActivity

/**
 * Обработчик выбора количества во всплывающем окне для пункта [position]
 * списка желаний или корзины.
 */
class QtyChangeHandler(
    val mContext: Context,
    val mQtyPopupWindow: PopupWindow,
    val position: Int
) {
    /**
     * Закрывает окно и записывает [qty] в пункт [position]:
     * на экране списка желаний — в адаптер wishListRv, иначе — в адаптер
     * cartItemsRv открытого CartBottomSheet (если он найден).
     */
    fun updateQty(qty: String) {
        mQtyPopupWindow.dismiss()
        if (mContext is MyWishListActivity) {
            val wishListAdapter = mContext.mContentViewBinding.recyclerView.adapter as WishListAdapter
            wishListAdapter.wishItems[position].qty = qty
            return
        }
        val findFragmentByTag = (mContext as BaseActivity).supportFragmentManager.findFragmentByTag(CartBottomSheet::class.java.simpleName)
        if (findFragmentByTag is CartBottomSheet) {
            (findFragmentByTag.mContentViewBinding.cartItemsRv.adapter as CartItemsRvAdapter).listData.get(position).setQty(qty)
        }
    }
}
