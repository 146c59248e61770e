/*
 * When the email field loses focus and holds a well-formed address, asks the server whether a
 * customer with that email already exists, and shows a login prompt if one does. The binding's
 * editable flag is set true before the request and back to false once the request ends, whether
 * with a result or an error.
 */
package app.ui.listeners

import android.util.Patterns
import android.view.View
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.CustomerExistence
import com.google.android.material.textfield.TextInputEditText
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddressEmailFocusListener(val activity: AddEditAddressActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Gaining focus does nothing; the check runs only when the user leaves the field.
        if (!hasFocus) {
            // Whitespace-only input counts as empty and is skipped, and the cast requires this
            // listener to be attached to a TextInputEditText.
            if ((view as TextInputEditText).text!!.toString().trim { it <= ' ' }.isNotEmpty()) {
                if (Patterns.EMAIL_ADDRESS.matcher(view.text!!.toString().trim { it <= ' ' }).matches()) {
                    activity.mContentViewBinding.setEditable(true)
                    // The untrimmed text is sent; the request runs on the IO scheduler and results
                    // come back on the main thread, where the binding is updated.
                    ApiClient.checkCustomerByEmail(activity, view.text!!.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiSubscriber<CustomerExistence>(activity, true) {
                        override fun onError(t: Throwable) {
                            super.onError(t)
                            activity.mContentViewBinding.setEditable(false)
                        }

                        override fun onNext(checkCustomerByEmail: CustomerExistence) {
                            super.onNext(checkCustomerByEmail)
                            activity.mContentViewBinding.setEditable(false)
                            // Both flags must be true, so a failed check never prompts even if
                            // customerExists is set.
                            if (checkCustomerByEmail.success && checkCustomerByEmail.customerExists) {
                                activity.showLoginPrompt()
                            }
                        }
                    })
                }
            }
        }
    }
}
