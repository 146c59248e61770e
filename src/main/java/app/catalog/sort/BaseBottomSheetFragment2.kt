package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable

import app.util.AppUtils

open class BaseBottomSheetFragment2 : BottomSheetDialogFragment() {
    /** The sheet's own subscriptions; disposing one cancels its network request. */
    val mCompositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.setOnShowListener(BottomSheetShowListener)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drop pending subscriptions and network requests started from this sheet
        mCompositeDisposable.clear()
        AppUtils.disableWindowFlag(context!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
