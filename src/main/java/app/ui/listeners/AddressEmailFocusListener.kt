package app.ui.listeners

import android.util.Patterns
import android.view.View
import app.network.ApiClient
import app.network.ApiSubscriber
import app.home.customer.CheckCustomerResponse
import com.google.android.material.textfield.TextInputEditText
import com.lorvilia.mobikul.activities.AddEditAddressActivity

class AddressEmailFocusListener(val activity: AddEditAddressActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            if ((view as TextInputEditText).text!!.toString().trim { it <= ' ' }.isNotEmpty()) {
                if (Patterns.EMAIL_ADDRESS.matcher(view.text!!.toString().trim { it <= ' ' }).matches()) {
                    activity.mContentViewBinding.isLoading = true
                    ApiClient.checkCustomerByEmail(activity, view.text!!.toString()).subscribeOn(k.b.b0.a_2.b()).observeOn(k.b.v.a.a_2.a()).subscribe(object : ApiSubscriber<CheckCustomerResponse>(activity, true) {
                        override fun onError(t: Throwable) {
                            super.onError(t)
                            activity.mContentViewBinding.isLoading = false
                        }

                        override fun onNext(checkCustomerByEmail: CheckCustomerResponse) {
                            super.onNext(checkCustomerByEmail)
                            activity.mContentViewBinding.isLoading = false
                            if (checkCustomerByEmail.success && checkCustomerByEmail.isRegistered) {
                                activity.showLoginPrompt()
                            }
                        }
                    })
                }
            }
        }
    }
}
