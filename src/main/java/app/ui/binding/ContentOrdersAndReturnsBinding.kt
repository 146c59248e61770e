/*
 * Binds the order-and-returns lookup form by mapping the layout's views once and turning two
 * bindable variables, the busy flag and the form model, into view state through dirty bits.
 * Setters and invalidateAll set bits under a lock and request a rebind, and executeBindings later
 * reads and clears those bits to show or hide the progress bar and attach the submit listener. A
 * tap reaches onClick, which checks the fields of the activity's own content binding. Only when
 * every check passes does it mark that binding busy and start an order search on an IO thread,
 * with results delivered on the main thread.
 */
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
    bindingComponent: DataBindingComponent?,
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
    /**
     * Inflation entry point: views() runs before the primary constructor, so the single mapped
     * array feeds both the superclass arguments and this class's own fields.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, views(bindingComponent, root))

    /**
     * Root container from slot 0 of the mapped array; its binding tag is cleared in init.
     */
    val contentLayout: RelativeLayout
    /**
     * Wraps this binding as the ClickHandler listener; it is attached to the submit button only
     * when the 0x4 bit is processed.
     */
    val clickListener: View.OnClickListener

    val submitButton: AppCompatButton
    /**
     * Dirty bits: 0x1 means isBusy changed, 0x2 means formModel changed and 0x4 means a full
     * rebind. They are read and written only inside synchronized(this).
     */
    var mDirtyFlags: Long
    val progressBar: ProgressBar

    /**
     * Sets only the 0x4 bit. Because executeBindings tests masks 0x5 and 0x4, this one bit
     * refreshes both the progress bar and the click listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * True while any dirty bit is still unprocessed, for example after a setter and before
     * executeBindings runs.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Sets bit 0x2, but no branch in executeBindings tests it (0x2 and 0x5, and 0x2 and 0x4, are
     * both zero), so no view changes here; onClick reads formModel directly at tap time.
     */
    override fun setFormModel(formModel: FormModel?) {
        this.formModel = formModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Sets bit 0x1, so the progress bar visibility follows on the next executeBindings pass.
     */
    override fun setIsBusy(isBusy: Boolean?) {
        this.isBusy = isBusy
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Snapshots and clears the bits under the lock, so a setter that runs during this pass sets
     * fresh bits and schedules another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var isBusy: Boolean? = this.isBusy
        var isBusyViewGONEViewVISIBLEJavaLangObjectNull = 0
        val isBusyJavaLangBooleanFalse: Boolean
        // Bit 0x1 or 0x4 recomputes visibility. For example, setIsBusy(true) gives bits 0x1, and
        // 0x1 and 0x5 is 0x1, so safeUnbox yields true and the bar is VISIBLE; a null isBusy
        // unboxes to false and gives GONE.
        if ((dirtyFlags and 0x5L) != 0L) {
            isBusyJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isBusy)
            if ((dirtyFlags and 0x5L) != 0L) {
                // This marks the branch taken in the local copy of the bits only; mDirtyFlags
                // stays cleared.
                if (isBusyJavaLangBooleanFalse) dirtyFlags = dirtyFlags or 0x10L else dirtyFlags = dirtyFlags or 0x8L
            }
            isBusyViewGONEViewVISIBLEJavaLangObjectNull =
                if (isBusyJavaLangBooleanFalse) View.VISIBLE else View.GONE
        }
        // The listener is attached on a full rebind, which init triggers through invalidateAll.
        if ((dirtyFlags and 0x4L) != 0L) {
            submitButton.setOnClickListener(clickListener)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            progressBar.visibility = isBusyViewGONEViewVISIBLEJavaLangObjectNull
        }
    }

    /**
     * Checks run in a fixed order: zip or email depending on activity.orderBy, then last name,
     * then order id. Every check runs even after one fails, so all errors show together. Each
     * failure calls requestFocus, so focus ends on the last failing field; for example, a blank
     * email plus a blank order id leaves focus on input4.
     */
    override fun onClick(customEvent: Int, view: View) {
        // With a null model, a tap does nothing.
        if (formModel != null) {
            var isValidated = true
            // Only the exact string "zip" selects zip checking; any other orderBy value checks
            // email.
            if ((formModel as FormModel).activity.orderBy == "zip") {
                // An empty or whitespace-only zip fails. The message is the zip label, a space and
                // the is_required string, and it goes on cardYearField2 while focus goes to
                // input5. A valid value clears both the error text and its enabled state, so
                // correcting the field and tapping again removes the old message.
                if (((formModel as FormModel).activity.mContentViewBinding.input5.text as CharSequence).toString()
                        .isNullOrBlank()
                ) {
                    (formModel as FormModel).activity.mContentViewBinding.cardYearField2.error = TextHelpers.newCheckedBuilder(
                        (formModel as FormModel).activity.mContentViewBinding.cardYearField2,
                        "mContext.mContentViewBinding.zipTil"
                    ).append((formModel as FormModel).activity.getString(R.string.zip_code))
                        .append(" ").append((formModel as FormModel).activity.getString(R.string.is_required))
                        .toString()
                    AppUtils.shakeView((formModel as FormModel).activity, (formModel as FormModel).activity.mContentViewBinding.cardYearField2)
                    (formModel as FormModel).activity.mContentViewBinding.input5.requestFocus()
                    isValidated = false
                } else {
                    (formModel as FormModel).activity.mContentViewBinding.cardYearField2.isErrorEnabled = false
                    (formModel as FormModel).activity.mContentViewBinding.cardYearField2.error = null
                }
            } else {
                // A blank email is reported as required before any format check, so at most one
                // email error shows at a time.
                if (((formModel as FormModel).activity.mContentViewBinding.input1.text as CharSequence).toString()
                        .isBlank()
                ) {
                    (formModel as FormModel).activity.mContentViewBinding.input2.error = TextHelpers.newCheckedBuilder(
                        (formModel as FormModel).activity.mContentViewBinding.input2,
                        "mContext.mContentViewBinding.emailTil"
                    ).append((formModel as FormModel).activity.getString(R.string.email)).append(" ")
                        .append((formModel as FormModel).activity.getString(R.string.is_required)).toString()
                    AppUtils.shakeView((formModel as FormModel).activity, (formModel as FormModel).activity.mContentViewBinding.input2)
                    (formModel as FormModel).activity.mContentViewBinding.input1.requestFocus()
                    isValidated = false
                } else {
                    // The pattern is matched against trimmed text, so surrounding spaces do not
                    // fail the format check.
                    if (!Patterns.EMAIL_ADDRESS.matcher(((formModel as FormModel).activity.mContentViewBinding.input1.text as CharSequence).toString()
                            .trim()).matches()
                    ) {
                        (formModel as FormModel).activity.mContentViewBinding.input2.error = TextHelpers.newCheckedBuilder(
                            (formModel as FormModel).activity.mContentViewBinding.input2,
                            "mContext.mContentViewBinding.emailTil"
                        ).append((formModel as FormModel).activity.getString(R.string.enter_a_valid))
                            .append(" ").append((formModel as FormModel).activity.getString(R.string.email))
                            .toString()
                        AppUtils.shakeView((formModel as FormModel).activity, (formModel as FormModel).activity.mContentViewBinding.input2)
                        (formModel as FormModel).activity.mContentViewBinding.input1.requestFocus()
                        isValidated = false
                    } else {
                        (formModel as FormModel).activity.mContentViewBinding.input2.isErrorEnabled = false
                        (formModel as FormModel).activity.mContentViewBinding.input2.error = null
                    }
                }
            }
            // Last name is required in both modes; trim().isEmpty() rejects whitespace-only input
            // just as isBlank does.
            if (((formModel as FormModel).activity.mContentViewBinding.input3.text as CharSequence).toString()
                    .trim().isEmpty()
            ) {
                (formModel as FormModel).activity.mContentViewBinding.cardNumberField2.error = TextHelpers.newCheckedBuilder(
                    (formModel as FormModel).activity.mContentViewBinding.cardNumberField2,
                    "mContext.mContentViewBinding.lastNameTil"
                ).append((formModel as FormModel).activity.getString(R.string.last_name)).append(" ").append(
                    (formModel as FormModel).activity.getString(
                        R.string.is_required
                    )
                ).toString()
                AppUtils.shakeView((formModel as FormModel).activity, (formModel as FormModel).activity.mContentViewBinding.cardNumberField2)
                (formModel as FormModel).activity.mContentViewBinding.input3.requestFocus()
                isValidated = false
            } else {
                (formModel as FormModel).activity.mContentViewBinding.cardNumberField2.isErrorEnabled = false
                (formModel as FormModel).activity.mContentViewBinding.cardNumberField2.error = null
            }

            // Order id is required in both modes; its error shows on cardOwnerField2.
            if (((formModel as FormModel).activity.mContentViewBinding.input4.text as CharSequence).toString()
                    .trim().isEmpty()
            ) {
                (formModel as FormModel).activity.mContentViewBinding.cardOwnerField2.error = TextHelpers.newCheckedBuilder(
                    (formModel as FormModel).activity.mContentViewBinding.cardOwnerField2,
                    "mContext.mContentViewBinding.orderIdTil"
                ).append((formModel as FormModel).activity.getString(R.string.order_id)).append(" ")
                    .append((formModel as FormModel).activity.getString(R.string.is_required)).toString()
                AppUtils.shakeView((formModel as FormModel).activity, (formModel as FormModel).activity.mContentViewBinding.cardOwnerField2)
                (formModel as FormModel).activity.mContentViewBinding.input4.requestFocus()
                isValidated = false
            } else {
                (formModel as FormModel).activity.mContentViewBinding.cardOwnerField2.isErrorEnabled = false
                (formModel as FormModel).activity.mContentViewBinding.cardOwnerField2.error = null
            }

            // Busy is set on the activity's content binding before subscribing. subscribeOn(io)
            // runs the search off the main thread, and observeOn(mainThread) hands results to
            // OrderSubscriber on the main thread. The search receives orderBy, order id, last
            // name, email and zip text as typed.
            if (isValidated) {
                (formModel as FormModel).activity.mContentViewBinding.setIsBusy(true)
                ApiClient.searchOrders((formModel as FormModel).activity, (formModel as FormModel).activity.orderBy, (formModel as FormModel).activity.mContentViewBinding.input4.text.toString(), (formModel as FormModel).activity.mContentViewBinding.input3.text.toString(), (formModel as FormModel).activity.mContentViewBinding.input1.text.toString(), (formModel as FormModel).activity.mContentViewBinding.input5.text.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(OrderSubscriber((formModel as FormModel), (formModel as FormModel).activity, true))
            }
        }
    }

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each view id to its slot in the 12-entry mapped array. Slots 0 to 2 are absent
         * because those views are found through their binding tags.
         */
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

        /**
         * 12 is the highest slot, 11, plus one; includes is null, so no included layouts are
         * bound.
         */
        private fun views(bindingComponent: DataBindingComponent?, root: View): Array<Any?> {
            return ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, sViewsWithIds)
        }
    }

    /**
     * Clears the binding tags read during mapping and registers this binding on the root through
     * the dataBinding tag, so it can be looked up from the view.
     */
    init {
        contentLayout = boundViews[0] as RelativeLayout
        contentLayout.tag = null
        submitButton = boundViews[1] as AppCompatButton
        submitButton.tag = null
        progressBar = boundViews[2] as ProgressBar
        progressBar.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        clickListener = ClickHandler(this, 0x1L.toInt())
        // The -1 is overwritten at once: invalidateAll sets the bits to 0x4 and requests the first
        // bind.
        mDirtyFlags = -1
        invalidateAll()
    }
}
