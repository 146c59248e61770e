package app.ui.binding

import android.util.Patterns
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.network.ApiClient
import app.ui.actions.FormModel
import app.ui.actions.OrderSubscriber
import app.ui.callback.ClickHandler
import app.util.AppUtils
import app.util2.TextHelpers
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity
import `in`.sahit.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// The views are mapped once and shared between the superclass call and the fields below.
class ContentOrdersAndReturnsBinding private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    boundViews: Array<Any?>
) : AddressFormBinding3(
    bindingComponent,
    root,
    0,
    boundViews[9] as TextInputEditText,
    boundViews[8] as TextInputLayout,
    boundViews[6] as TextInputEditText,
    boundViews[5] as TextInputLayout,
    boundViews[7] as AppCompatSpinner,
    boundViews[4] as TextInputEditText,
    boundViews[3] as TextInputLayout,
    boundViews[11] as TextInputEditText,
    boundViews[10] as TextInputLayout
), ClickHandler.Listener {
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, views(bindingComponent, root))

    val contentLayout: RelativeLayout
    val clickListener: View.OnClickListener

    val submitButton: AppCompatButton
    var mDirtyFlags: Long
    val progressBar: ProgressBar

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setFormModel(formModel: FormModel?) {
        mFormModel = formModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setIsBusy(isBusy: Boolean?) {
        this.isBusy = isBusy
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var isBusy: Boolean? = this.isBusy
        var isBusyViewGONEViewVISIBLEJavaLangObjectNull = 0
        val isBusyJavaLangBooleanFalse: Boolean
        if ((dirtyFlags and 0x5L) != 0L) {
            isBusyJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isBusy)
            if ((dirtyFlags and 0x5L) != 0L) {
                if (isBusyJavaLangBooleanFalse) dirtyFlags = dirtyFlags or 0x10L else dirtyFlags = dirtyFlags or 0x8L
            }
            isBusyViewGONEViewVISIBLEJavaLangObjectNull =
                if (isBusyJavaLangBooleanFalse) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            submitButton.setOnClickListener(clickListener)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            progressBar.visibility = isBusyViewGONEViewVISIBLEJavaLangObjectNull
        }
    }

    override fun onClick(customEvent: Int, view: View) {
        if (mFormModel != null) {
            var isValidated = true
            if ((mFormModel as FormModel).activity.selectedField() == "zip") {
                if (((mFormModel as FormModel).activity.mContentViewBinding.zip.text as CharSequence).toString()
                        .isNullOrBlank()
                ) {
                    (mFormModel as FormModel).activity.mContentViewBinding.zipTil.error = TextHelpers.newCheckedBuilder(
                        (mFormModel as FormModel).activity.mContentViewBinding.zipTil,
                        "mContext.mContentViewBinding.zipTil"
                    ).append((mFormModel as FormModel).activity.getString(R.string.zip_code))
                        .append(" ").append((mFormModel as FormModel).activity.getString(R.string.is_required))
                        .toString()
                    AppUtils.shakeView((mFormModel as FormModel).activity, (mFormModel as FormModel).activity.mContentViewBinding.zipTil)
                    (mFormModel as FormModel).activity.mContentViewBinding.zip.requestFocus()
                    isValidated = false
                } else {
                    (mFormModel as FormModel).activity.mContentViewBinding.zipTil.isErrorEnabled = false
                    (mFormModel as FormModel).activity.mContentViewBinding.zipTil.error = null
                }
            } else {
                if (((mFormModel as FormModel).activity.mContentViewBinding.email.text as CharSequence).toString()
                        .isBlank()
                ) {
                    (mFormModel as FormModel).activity.mContentViewBinding.emailTil.error = TextHelpers.newCheckedBuilder(
                        (mFormModel as FormModel).activity.mContentViewBinding.emailTil,
                        "mContext.mContentViewBinding.emailTil"
                    ).append((mFormModel as FormModel).activity.getString(R.string.email)).append(" ")
                        .append((mFormModel as FormModel).activity.getString(R.string.is_required)).toString()
                    AppUtils.shakeView((mFormModel as FormModel).activity, (mFormModel as FormModel).activity.mContentViewBinding.emailTil)
                    (mFormModel as FormModel).activity.mContentViewBinding.email.requestFocus()
                    isValidated = false
                } else {
                    if (!Patterns.EMAIL_ADDRESS.matcher(((mFormModel as FormModel).activity.mContentViewBinding.email.text as CharSequence).toString()
                            .trim()).matches()
                    ) {
                        (mFormModel as FormModel).activity.mContentViewBinding.emailTil.error = TextHelpers.newCheckedBuilder(
                            (mFormModel as FormModel).activity.mContentViewBinding.emailTil,
                            "mContext.mContentViewBinding.emailTil"
                        ).append((mFormModel as FormModel).activity.getString(R.string.enter_a_valid))
                            .append(" ").append((mFormModel as FormModel).activity.getString(R.string.email))
                            .toString()
                        AppUtils.shakeView((mFormModel as FormModel).activity, (mFormModel as FormModel).activity.mContentViewBinding.emailTil)
                        (mFormModel as FormModel).activity.mContentViewBinding.email.requestFocus()
                        isValidated = false
                    } else {
                        (mFormModel as FormModel).activity.mContentViewBinding.emailTil.isErrorEnabled = false
                        (mFormModel as FormModel).activity.mContentViewBinding.emailTil.error = null
                    }
                }
            }
            if (((mFormModel as FormModel).activity.mContentViewBinding.lastName.text as CharSequence).toString()
                    .trim().isEmpty()
            ) {
                (mFormModel as FormModel).activity.mContentViewBinding.lastNameTil.error = TextHelpers.newCheckedBuilder(
                    (mFormModel as FormModel).activity.mContentViewBinding.lastNameTil,
                    "mContext.mContentViewBinding.lastNameTil"
                ).append((mFormModel as FormModel).activity.getString(R.string.last_name)).append(" ").append(
                    (mFormModel as FormModel).activity.getString(
                        R.string.is_required
                    )
                ).toString()
                AppUtils.shakeView((mFormModel as FormModel).activity, (mFormModel as FormModel).activity.mContentViewBinding.lastNameTil)
                (mFormModel as FormModel).activity.mContentViewBinding.lastName.requestFocus()
                isValidated = false
            } else {
                (mFormModel as FormModel).activity.mContentViewBinding.lastNameTil.isErrorEnabled = false
                (mFormModel as FormModel).activity.mContentViewBinding.lastNameTil.error = null
            }

            if (((mFormModel as FormModel).activity.mContentViewBinding.orderId.text as CharSequence).toString()
                    .trim().isEmpty()
            ) {
                (mFormModel as FormModel).activity.mContentViewBinding.orderIdTil.error = TextHelpers.newCheckedBuilder(
                    (mFormModel as FormModel).activity.mContentViewBinding.orderIdTil,
                    "mContext.mContentViewBinding.orderIdTil"
                ).append((mFormModel as FormModel).activity.getString(R.string.order_id)).append(" ")
                    .append((mFormModel as FormModel).activity.getString(R.string.is_required)).toString()
                AppUtils.shakeView((mFormModel as FormModel).activity, (mFormModel as FormModel).activity.mContentViewBinding.orderIdTil)
                (mFormModel as FormModel).activity.mContentViewBinding.orderId.requestFocus()
                isValidated = false
            } else {
                (mFormModel as FormModel).activity.mContentViewBinding.orderIdTil.isErrorEnabled = false
                (mFormModel as FormModel).activity.mContentViewBinding.orderIdTil.error = null
            }

            if (isValidated) {
                (mFormModel as FormModel).activity.mContentViewBinding.setIsBusy(true)
                ApiClient.searchOrders((mFormModel as FormModel).activity, (mFormModel as FormModel).activity.selectedField(), (mFormModel as FormModel).activity.mContentViewBinding.orderId.text.toString(), (mFormModel as FormModel).activity.mContentViewBinding.lastName.text.toString(), (mFormModel as FormModel).activity.mContentViewBinding.email.text.toString(), (mFormModel as FormModel).activity.mContentViewBinding.zip.text.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(OrderSubscriber((mFormModel as FormModel), (mFormModel as FormModel).activity, true))
            }
        }
    }

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.order_id_til, 3)
            sViewsWithIds.put(R.id.order_id, 4)
            sViewsWithIds.put(R.id.last_name_til, 5)
            sViewsWithIds.put(R.id.last_name, 6)
            sViewsWithIds.put(R.id.order_by_spinner, 7)
            sViewsWithIds.put(R.id.email_til, 8)
            sViewsWithIds.put(R.id.email, 9)
            sViewsWithIds.put(R.id.zip_til, 10)
            sViewsWithIds.put(R.id.zip, 11)
        }

        private fun views(bindingComponent: DataBindingComponent, root: View): Array<Any?> {
            return ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, sViewsWithIds)
        }
    }

    init {
        contentLayout = boundViews[0] as RelativeLayout
        contentLayout.tag = null
        submitButton = boundViews[1] as AppCompatButton
        submitButton.tag = null
        progressBar = boundViews[2] as ProgressBar
        progressBar.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        clickListener = ClickHandler(this, 0x1L.toInt())
        mDirtyFlags = -1
        invalidateAll()
    }
}
