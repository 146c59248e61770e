/*
 * Shows the dashboard's addresses from one AddressBook request. onActivityCreated calls
 * loadAddresses, which sets the binding's loading flag, requests the book and binds the answer as
 * the view model. Coming back with request code 1008 loads the book again.
 */
package app.catalog.sort

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.AddressBook
import app.ui.actions.AddressBookNavigator
import app.ui.binding.SettingsBinding2
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import `in`.sahit.R

/**
 * The addresses tab of the dashboard (layout fragment_dashboard_addresses): the default billing and
 * shipping addresses, each opening its editor, and a link to the whole address book
 * ([AddressBookNavigator]).
 */
class BaseFragment3 : Fragment() {

    /**
     * Set in onCreateView and read by loadAddresses, which therefore must not run before the view
     * exists.
     */
    lateinit var mContentViewBinding: SettingsBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_addresses, container, false)
        mContentViewBinding.setDetail(AddressBookNavigator(this))
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadAddresses()
    }

    /** Loads the customer's addresses. */
    fun loadAddresses() {
        // Set true before the request and back to false in both callbacks.
        mContentViewBinding.setLoading(true)
        ApiClient.getAddressBook(context!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<AddressBook>(context!!, false) {
                override fun onNext(responseModel: AddressBook) {
                    super.onNext(responseModel)
                    mContentViewBinding.setLoading(false)
                    if (responseModel.success) {
                        // The whole AddressBook is bound at once. On a failed answer the earlier
                        // book stays bound.
                        mContentViewBinding.setViewModel(responseModel)
                    } else {
                        (context as BaseActivity).onFailureResponse(responseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On error only the loading flag is cleared; no dialog or retry is offered,
                    // and any addresses already shown stay.
                    mContentViewBinding.setLoading(false)
                }
            })
    }

    /** Back from the address book or an address's editor: the addresses may have changed. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The book reloads whatever the result code is, even when the editor was cancelled.
        if (requestCode == 1008) {
            loadAddresses()
        }
    }
}
