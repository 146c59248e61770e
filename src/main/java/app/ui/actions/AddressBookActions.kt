package app.ui.actions

import android.content.DialogInterface
import android.content.Intent
import app.home.ResponseBase
import app.network.ApiClient
import app.network.ApiSubscriber
import app.util.DialogUtils
import app.util.Toasts
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.AddressBookActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import `in`.sahit.R

/**
 * Действия на экране адресной книги: редактирование адреса, удаление адреса
 * с подтверждением и переход к оформлению заказа.
 */
class AddressBookActions(val mContext: AddressBookActivity) {

    /** Открывает AddEditAddressActivity для адреса [addressId] вместе с числом адресов. */
    fun openEditAddress(addressId: String) {
        val intent = Intent(mContext, AddEditAddressActivity::class.java)
        intent.putExtra("addressId", addressId)
        intent.putExtra("addressCount", mContext.mContentViewBinding.addressResponse!!.addressCount)
        @Suppress("DEPRECATION")
        mContext.startActivityForResult(intent, 1008)
    }

    /** Спрашивает подтверждение и удаляет адрес [addressId]; показывает сообщение
     *  ответа и при успехе перезагружает адреса. */
    fun confirmDeleteAddress(addressId: String) {
        DialogUtils.showAlertDialog(mContext, mContext.getString(R.string.remove_item), mContext.getString(R.string.remove_address_item_msg), false, mContext.getString(R.string.yes_remove_it), object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.dismiss()
                mContext.mContentViewBinding.setLoading(true)
                ApiClient.deleteAddress(mContext, addressId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(object : ApiSubscriber<ResponseBase>(mContext, false) {
                            override fun onNext(deleteAddress: ResponseBase) {
                                super.onNext(deleteAddress)
                                mContext.mContentViewBinding.setLoading(false)

                                Toasts.show(mContext, deleteAddress.message)
                                if (deleteAddress.success) {
                                    mContext.loadAddressBook(false)
                                }
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                mContext.mContentViewBinding.setLoading(false)
                                Toasts.show(mContext, mContext.getString(R.string.something_went_wrong))
                            }
                        })
            }
        }, mContext.getString(R.string.cancel), AddressDeleteCancelListener)
    }

    /** Открывает CheckoutActivity с выбранным адресом; если адрес не выбран —
     *  показывает сообщение no_delivery_address_selected_error. */
    fun proceedToCheckout() {
        if (mContext.getSelectedAddressId() == null || mContext.getSelectedAddressId() == "") {
            Toasts.show(mContext, mContext.getString(R.string.no_delivery_address_selected_error))
        } else {
            val intent = Intent(mContext, CheckoutActivity::class.java)
            intent.putExtra("proceedToReview", true)
            intent.putExtra("proceedToReviewAddressId", mContext.getSelectedAddressId())
            mContext.startActivity(intent)
        }
    }

    /** Кнопка отмены в диалоге удаления адреса — только закрывает диалог. */
    object AddressDeleteCancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
