package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.CartSummary
import app.ui.actions.FragmentContextHolder3
import app.ui.adapters.OrderInvoiceItemsAdapter
import app.ui.adapters.OrderTotalsAdapter
import app.ui.binding.DualListBinding
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import `in`.sahit.R

/**
 * The details of one invoice of an order, a full-height sheet (layout
 * fragment_order_invoice_details_bottom_sheet): the items invoiced and the totals, loaded from the store.
 */
class BaseFragment2 : BaseBottomSheetFragment2() {

    lateinit var mContentViewBinding: DualListBinding

    companion object {

        @JvmStatic
        fun newInstance(orderId: String, invoiceId: String): BaseFragment2 {
            val fragment = BaseFragment2()
            val args = Bundle()
            args.putString("orderId", orderId)
            args.putString("invoiceId", invoiceId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_invoice_details_bottom_sheet, container, false)
        mContentViewBinding.setCallback(FragmentContextHolder3(this))
        mContentViewBinding.setTitle(arguments!!.getString("invoiceId"))
        mContentViewBinding.primaryList.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.secondaryList.layoutManager = LinearLayoutManager(context)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContentViewBinding.setExpanded(true)
        ApiClient.getInvoiceDetails(context!!, arguments!!.getString("orderId")!!, arguments!!.getString("invoiceId")!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .subscribe(object : ApiSubscriber<CartSummary>(context!!, false) {
                override fun onNext(responseModel: CartSummary) {
                    super.onNext(responseModel)
                    mContentViewBinding.setExpanded(false)
                    if (responseModel.success) {
                        mContentViewBinding.setDetail(responseModel)
                        mContentViewBinding.primaryList.adapter = OrderInvoiceItemsAdapter(context!!, responseModel.items)
                        mContentViewBinding.secondaryList.adapter = OrderTotalsAdapter(responseModel.totals)
                    } else {
                        (context as BaseActivity).onFailureResponse(responseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentViewBinding.setExpanded(false)
                    dismiss()
                }
            })
    }
}
