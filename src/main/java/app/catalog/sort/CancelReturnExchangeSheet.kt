package app.catalog.sort

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TableRow
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.catalog.model2.ConfigAttribute
import app.catalog.model2.Product
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.ActionReason
import app.order.model2.ActionReasonsResponse
import app.order.model2.OrderItem
import app.ui.actions.DialogDismissListener
import app.ui.actions.OrderDetailsPresenter
import app.ui.binding.FormFragmentBinding
import app.util.DialogUtils
import app.util.NetworkUtils
import app.util.Toasts
import app.util.order.ExchangeType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import `in`.sahit.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Cancels, returns or exchanges an ordered item: the customer picks a reason from the store's list and
 * describes the problem; for an exchange, also the options of the product wanted instead. The request
 * itself is sent by the sheet's submit button (OrderItemActionBinding, through [OrderDetailsPresenter]).
 */
class CancelReturnExchangeSheet : BaseBottomSheetFragment2() {

    companion object {
        @JvmField
        val factory = CancelReturnExchangeSheetFactory()
    }

    class CancelReturnExchangeSheetFactory {
        fun newInstance(orderItem: OrderItem, orderItemAction: ExchangeType): CancelReturnExchangeSheet {
            val sheet = CancelReturnExchangeSheet()
            val args = Bundle()
            args.putParcelable("orderItem", orderItem)
            args.putString("orderItemActionType", orderItemAction.name)
            sheet.arguments = args
            return sheet
        }
    }

    lateinit var contentBinding: FormFragmentBinding

    lateinit var orderItem: OrderItem

    /** CANCEL, RETURN or EXCHANGE. */
    lateinit var orderItemActionType: String

    /** The product wanted in exchange ("" until it is loaded). */
    var productId = ""

    /** The product of the options chosen for the exchange (0 when none or not yet chosen). */
    @JvmField
    var subProductId = 0

    /** The options chosen for the exchange, {"super_attribute": {attribute id: option id}} ("" when none). */
    @JvmField
    var productOptions = ""

    /** Whether the product wanted in exchange is loading. */
    val loadingState = ObservableBoolean(false)

    /** The option chosen for each of the exchange product's configurable attributes. */
    private val chosenOptions = LinkedHashMap<ConfigAttribute, String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_return_exchange_bottom_sheet, container, false)
        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderItem = requireArguments().getParcelable("orderItem")!!
        orderItemActionType = requireArguments().getString("orderItemActionType")!!
        contentBinding.setPageState(OrderDetailsPresenter(this))
        contentBinding.setUser(orderItem)
        contentBinding.setTitle(orderItemActionType)
        contentBinding.setSubtitle(orderItem.image)
        loadingState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                contentBinding.setLoading(loadingState.get())
            }
        })
        loadActionReasons()
        if (orderItemActionType == ExchangeType.EXCHANGE.name) {
            performAction(false, false)
        }
    }

    /**
     * Loads the reasons the store takes for this action into the reason picker.
     */
    fun loadActionReasons() {
        contentBinding.setLoading(true)
        ApiClient.getOrderItemActionReasons(requireContext(), orderItemActionType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .subscribe(object : ApiSubscriber<ActionReasonsResponse>(requireContext(), false) {
                override fun onNext(responseModel: ActionReasonsResponse) {
                    super.onNext(responseModel)
                    contentBinding.setLoading(false)
                    if (responseModel.success) {
                        showActionReasons(responseModel)
                    } else {
                        Toasts.show(context, responseModel.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    contentBinding.setLoading(false)
                    showRetry(e, ActionClickListener(0, this@CancelReturnExchangeSheet))
                }
            })
    }

    private fun showActionReasons(reasons: ActionReasonsResponse) {
        val labels = ArrayList<String>()
        labels.add(getString(R.string.select_reason))
        reasons.actionReasons.forEach { labels.add(it.label) }
        contentBinding.spinner.adapter = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, labels)
        contentBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                contentBinding.viewModel = if (position == 0) ActionReason() else reasons.actionReasons[position - 1]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                contentBinding.viewModel = ActionReason()
            }
        }
    }

    /**
     * Loads the product of the ordered item, whose options the customer picks for the exchange.
     * @param loadReasons also load the reasons again
     * @param showProgress show the progress dialog rather than the sheet's own loading state
     */
    fun performAction(loadReasons: Boolean, showProgress: Boolean) {
        if (loadReasons) {
            loadActionReasons()
        }
        loadingState.set(true)
        ApiClient.getProductDetails(requireContext(), orderItem.productId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .subscribe(ProductDetailsSubscriber(this, requireContext(), showProgress))
    }

    /**
     * Shows a spinner for each configurable attribute of [product]; the choice makes [productOptions] and,
     * once every attribute is chosen, [subProductId].
     */
    fun populateProductOptions(product: Product) {
        productId = product.id
        chosenOptions.clear()
        contentBinding.tableTop.removeAllViews()
        for (attribute in product.configurableData.attributes) {
            val row = TableRow(requireContext())
            val label = AppCompatTextView(requireContext())
            label.text = attribute.label
            row.addView(label)
            val spinner = AppCompatSpinner(requireContext())
            val labels = ArrayList<String>()
            labels.add(attribute.label)
            attribute.options.forEach { labels.add(it.label) }
            spinner.adapter = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, labels)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (position == 0) {
                        chosenOptions.remove(attribute)
                    } else {
                        chosenOptions[attribute] = attribute.options[position - 1].id
                    }
                    updateChosenProduct(product)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    chosenOptions.remove(attribute)
                    updateChosenProduct(product)
                }
            }
            row.addView(spinner)
            contentBinding.tableTop.addView(row)
        }
    }

    private fun updateChosenProduct(product: Product) {
        if (chosenOptions.isEmpty()) {
            productOptions = ""
            subProductId = 0
            return
        }
        val superAttribute = JSONObject()
        var products: Set<String>? = null
        for ((attribute, optionId) in chosenOptions) {
            superAttribute.put(attribute.id, optionId)
            val optionProducts = attribute.options.first { it.id == optionId }.products.toSet()
            products = products?.intersect(optionProducts) ?: optionProducts
        }
        productOptions = JSONObject().put("super_attribute", superAttribute).toString()
        val allChosen = chosenOptions.size == product.configurableData.attributes.size
        subProductId = if (allChosen && products?.size == 1) products.first().toInt() else 0
    }

    /** The store could not give the product: its message. */
    fun showProductMessage(product: Product) {
        Toasts.show(requireContext(), product.message)
    }

    /** The product could not be loaded: says why and offers to try again. */
    fun showNetworkError(error: Throwable) {
        showRetry(error, ActionClickListener(1, this))
    }

    private fun showRetry(error: Throwable, retry: ActionClickListener) {
        DialogUtils.showAlertDialog(requireContext(), getString(R.string.error),
            NetworkUtils.getErrorMessage(requireContext(), error), false,
            getString(R.string.try_again), retry, getString(R.string.dismiss), DialogDismissListener)
    }

    /**
     * Keeps the description in sight above the keyboard: the sheet opens fully when it takes the focus.
     */
    fun addKeyboardListener() {
        contentBinding.titleInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /** Closes the sheet; [allowStateLoss] when it may be closed after its state was saved. */
    fun dismissSheet(allowStateLoss: Boolean, fromSavedState: Boolean) {
        if (allowStateLoss || fromSavedState) {
            dismissAllowingStateLoss()
        } else {
            dismiss()
        }
    }

    /** Opens the ordered product. */
    fun openProductDetails() {
        val intent = Intent(context, ProductDetailsActivity::class.java)
        intent.putExtra("productId", orderItem.productId)
        intent.putExtra("productName", orderItem.name)
        intent.putExtra("productDominantColor", orderItem.dominantColor)
        startActivity(intent)
    }
}
