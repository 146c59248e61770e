package app.ui.actions

import android.content.DialogInterface
import android.content.Intent
import app.catalog.sort.ProductCommentSheet
import app.catalog.sort.ProductOptionsSheet
import app.home.ResponseBase
import app.order.model2.OptionsItem
import app.network.ApiClient
import app.network.ApiSubscriber
import app.util.DeviceUtils
import app.util.DialogUtils
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyWishListActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import `in`.sahit.R
import android.widget.Toast

/**
 * Действия пользователя на экране списка желаний: переход к товару, удаление,
 * диалоги и нижние листы.
 */
class WishListActions(val mContext: MyWishListActivity) {

    /** Кнопка отмены в диалоге удаления — только закрывает диалог. */
    internal object CancelDialogListener : DialogInterface.OnClickListener {
        /**
         * This listener and the four below all do the same thing: they only dismiss their dialog.
         */
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    /** Кнопка «ОК» в диалоге ошибки по исключению — только закрывает диалог. */
    internal object ErrorDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    /** Кнопка «ОК» во втором диалоге ошибки по исключению — только закрывает диалог. */
    internal object FailureDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    /** Кнопка «ОК» в диалоге ошибки из ответа сервера — только закрывает диалог. */
    internal object ResponseErrorDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    /** Кнопка «ОК» в диалоге «move to cart» — только закрывает диалог. */
    internal object MoveToCartDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    /** Открывает экран товара (productDominantColor / productName / productId). */
    fun openProductDetails(id: String, name: String, dominantColor: String) {
        val intent = Intent(mContext, ProductDetailsActivity::class.java)
        intent.putExtra("productDominantColor", dominantColor)
        intent.putExtra("productName", name)
        intent.putExtra("productId", id)
        mContext.startActivity(intent)
    }

    /** Спрашивает подтверждение и удаляет пункт [itemId] из списка желаний;
     *  при успехе обновляет локальный кэш, счётчик корзины и перезагружает список. */
    fun confirmRemoveFromWishList(position: Int, itemId: String) {
        DialogUtils.showAlertDialog(
                mContext,
                mContext.getString(R.string.remove_item),
                mContext.getString(R.string.remove_wish_list_item_msg),
                false,
                mContext.getString(R.string.yes_remove_it),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                        mContext.mContentViewBinding.setLoading(true)
                        // The request runs on io and its callbacks run on the main thread. Loading
                        // is cleared in both onNext and onError.
                        ApiClient.removeFromWishList(mContext, itemId).observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io()).subscribe(object : ApiSubscriber<ResponseBase>(mContext, true) {
                                    override fun onNext(removeFromWishList: ResponseBase) {
                                        super.onNext(removeFromWishList)
                                        mContext.mContentViewBinding.setLoading(false)
                                        if (removeFromWishList.success) {
                                            val cacheDatabaseManager = BaseActivity.databaseHelper
                                            DeviceUtils.getStoreId(mContext)
                                            // The product id is read by position from the model
                                            // before the reload. position must still point to the
                                            // removed item when the response arrives. mModel!!
                                            // throws if the model is null.
                                            cacheDatabaseManager.removeWishListProduct("1", DeviceUtils.getCustomerId(mContext), mContext.mContentViewBinding.mModel!!.wishList[position].productId)
                                            // The cart badge takes its count from this response
                                            // rather than from a separate request.
                                            mContext.updateCartCount(removeFromWishList.cartCount)
                                            Toasts.show(mContext, removeFromWishList.message, Toast.LENGTH_SHORT)
                                            // The page number is reset to 1 before the reload, so
                                            // the list is fetched again from the first page.
                                            mContext.setPageNo(1)
                                            mContext.getWishListProductsFromApi()
                                        } else {
                                            // An unsuccessful response shows the server message in
                                            // a dialog. Loading has already been turned off above.
                                            this@WishListActions.showResponseError(removeFromWishList)
                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        super.onError(e)
                                        mContext.mContentViewBinding.setLoading(false)
                                        // Network and parsing failures end here. Their text comes
                                        // from NetworkUtils.getErrorMessage instead of from a
                                        // server message.
                                        this@WishListActions.showError(e)
                                    }
                                })
                    }
                },
                mContext.getString(R.string.cancel),
                CancelDialogListener)
    }

    /** Показывает диалог ошибки с сообщением из ответа сервера. */
    fun showResponseError(responseBase: ResponseBase) {
        // This dialog shows the server message directly, so an empty message gives a dialog with
        // only a title.
        DialogUtils.showAlertDialog(mContext, mContext.getString(R.string.error), responseBase.message, false, mContext.getString(R.string.ok), ResponseErrorDialogListener, null, null)
    }

    /** Показывает диалог «move to cart» с сообщением из ответа сервера. */
    fun showMoveToCartMessage(responseBase: ResponseBase) {
        // This dialog matches the error dialog except for its move_to_cart title and its own
        // listener.
        DialogUtils.showAlertDialog(mContext, mContext.getString(R.string.move_to_cart), responseBase.message, false, mContext.getString(R.string.ok), MoveToCartDialogListener, null, null)
    }

    /** Показывает диалог ошибки с текстом, полученным из [e]. */
    fun showError(e: Throwable) {
        // showError and showFailure show the same dialog and differ only in their listener object.
        DialogUtils.showAlertDialog(mContext, mContext.getString(R.string.error), NetworkUtils.getErrorMessage(mContext, e), false, mContext.getString(R.string.ok), ErrorDialogListener, null, null)
    }

    /** Показывает диалог ошибки с текстом, полученным из [error]. */
    fun showFailure(error: Throwable) {
        DialogUtils.showAlertDialog(mContext, mContext.getString(R.string.error), NetworkUtils.getErrorMessage(mContext, error), false, mContext.getString(R.string.ok), FailureDialogListener, null, null)
    }

    /** Открывает ProductOptionsSheet со списком [productOptions]. */
    fun showProductOptions(productOptions: ArrayList<OptionsItem>) {
        val productOptionsSheet = ProductOptionsSheet.newInstance(productOptions)
        // A fragment's tag is null until it has been added, so the sheet is shown with a null tag.
        // findFragmentByTag cannot find it later.
        productOptionsSheet.show(mContext.supportFragmentManager, productOptionsSheet.tag)
    }

    /** Открывает ProductCommentSheet для пункта [position]; null заменяется пустой строкой. */
    fun showQtyPicker(position: Int, currentQty: String?) {
        // A null currentQty becomes "", so newInstance always receives a non-null string. The
        // sheet is shown with a null tag, the same as above.
        val productCommentSheet = ProductCommentSheet.newInstance(position, currentQty
                ?: "")
        productCommentSheet.show(mContext.supportFragmentManager, productCommentSheet.tag)
    }
}
