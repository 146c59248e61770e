/*
 * Base class for bottom sheets. Before its view is built it attaches the shared show listener. On
 * destroy it clears the host activity's disposables, cancels every queued network request and
 * resets a window flag through AppUtils.
 */
package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.BaseActivity

import app.network.RequestManager
import app.util.AppUtils

open class BaseBottomSheetFragment2 : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.setOnShowListener(BottomSheetShowListener)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drop pending subscriptions and network requests started from this sheet
        (context as BaseActivity).mCompositeDisposable.clear()
        RequestManager.getInstance().requestQueue.cancelAll()
        AppUtils.disableWindowFlag(context!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
