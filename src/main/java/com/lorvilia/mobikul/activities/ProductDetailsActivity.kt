package com.lorvilia.mobikul.activities

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.catalog.model2.ConfigAttribute
import app.catalog.model2.CustomOption2
import app.catalog.model2.CustomOptionValue
import app.catalog.model2.Product
import app.catalog.model2.ProductViewModel
import app.catalog.sort.CartBottomSheet
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model.QuoteInfo
import app.ui.actions.ProductDetailsActions
import app.ui.adapters.AdditionalInfoAdapter
import app.ui.adapters.ProductImagesPagerAdapter
import app.ui.adapters.ProductReviewAdapter
import app.ui.adapters.RelatedProductAdapter
import app.ui.adapters.SwatchAdapter
import app.ui.adapters.TierPriceAdapter
import app.ui.binding.ProductDetailsBinding
import app.ui.listeners.ProductDetailsLayoutRunnable
import app.ui.listeners.ProductDetailsScrollListener
import app.util.AppUtils
import app.util.CartAlarmManager
import app.util.CurrencyFormatter
import app.util.DeviceUtils
import app.util.DialogUtils
import app.util.ImageBinder
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

/**
 * A product's page: its pictures, prices and availability, the options to choose (configurable
 * attributes, custom options, bundle selections, grouped products' quantities, downloadable links and
 * samples), the quantity, "add to cart" and "buy now", the wishlist, compare and share, the
 * description and more information, the reviews, and the related and up-sell products.
 *
 * Extras: "productId", "productName", "productDominantColor" (and "productImage" for the first picture).
 */
class ProductDetailsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ProductDetailsBinding

    lateinit var productId: String
    var productName = ""
    var productDominantColor = ""

    lateinit var handler: ProductDetailsActions

    /** The options chosen, as the cart wants them (see [ApiClient.addToCart]); set by [updateSelection]. */
    var selectedOptions = JSONObject()

    /** The option chosen of each configurable attribute (by position), or null. */
    private val selectedSwatches = ArrayList<ProductViewModel?>()

    private val visibleRect = Rect()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_details)
        // A missing extra leaves the id empty, and the request is still made with it; any failure
        // then offers the retry dialog.
        productId = intent.getStringExtra("productId") ?: ""
        productName = intent.getStringExtra("productName") ?: ""
        productDominantColor = intent.getStringExtra("productDominantColor") ?: ""
        supportActionBar?.title = productName
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        handler = ProductDetailsActions(this)
        mContentViewBinding.setHandler(handler)
        mContentViewBinding.setTitle(productName)
        // The scroll listener and the runnable posted in showProduct share this one Rect, so both
        // read and write the same visible area.
        scrollView().setOnScrollChangeListener(ProductDetailsScrollListener(this, visibleRect))
        loadProductDetails()
    }

    /** Loads the product from the store; a failure offers to try again or to leave. */
    fun loadProductDetails() {
        // Loading is cleared on both the success and the error path, so the indicator never stays
        // on after a response.
        mContentViewBinding.setLoading(true)
        ApiClient.getProductDetails(this, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<Product>(this, false) {
                    override fun onNext(responseModel: Product) {
                        super.onNext(responseModel)
                        mContentViewBinding.setLoading(false)
                        if (responseModel.success) {
                            showProduct(responseModel)
                        } else {
                            showLoadError(responseModel.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        showLoadError(NetworkUtils.getErrorMessage(this@ProductDetailsActivity, e))
                    }
                })
    }

    private fun showLoadError(message: String) {
        // A dialog cannot be shown for an activity that is already finishing, so a late response
        // is dropped instead.
        if (isFinishing) {
            return
        }
        DialogUtils.showAlertDialog(this, getString(R.string.error), message, false,
                getString(R.string.try_again), DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // Retrying reruns the whole load, which resets the loading state and rebuilds
                    // every section.
                    loadProductDetails()
                }, getString(R.string.cancel), ExitDialogListener(1, this))
    }

    /** Shows [product]: the binding, the pictures, the options, the lists, and keeps it as recently viewed. */
    fun showProduct(product: Product) {
        // The name from the store replaces the one passed in the extras.
        productName = product.name
        supportActionBar?.title = product.name
        mContentViewBinding.setData(product)
        mContentViewBinding.setTitle(product.name)

        findViewById<ViewPager>(R.id.product_slider_view_pager).adapter =
                ProductImagesPagerAdapter(supportFragmentManager, this, product.imageGallery, product.name)
        // The first child of the description view must be a TextView, or this cast throws.
        ImageBinder.BindingAdapters.bindText(mContentViewBinding.description.getChildAt(0) as TextView, product.description)
        showList(findViewById(R.id.more_info_rv), AdditionalInfoAdapter(this, product.additionalInformation))
        showList(findViewById(R.id.reviews_rv), ProductReviewAdapter(this, product.reviewList))
        showList(mContentViewBinding.tierPricesRv, TierPriceAdapter(this, product.tierPrices))
        showHorizontalList(mContentViewBinding.relatedProductsRv, RelatedProductAdapter(this, product.relatedProductList))
        showHorizontalList(mContentViewBinding.upsellProductsRv, RelatedProductAdapter(this, product.upsellProductList))

        // Order matters. The configurable step clears optionsLayout, and the bundle, grouped and
        // link steps only append to it, so the configurable step must run first or a reload would
        // duplicate rows. updateSelection runs last because it reads back the views built here.
        showConfigurableOptions(product)
        showCustomOptions(product)
        showBundleOptions(product)
        showGroupedProducts(product)
        showDownloadableLinks(product)
        showSamples(product)
        updateSelection()

        // The product is kept as JSON under the store and customer ids, and only when tracking is
        // enabled.
        if (AppUtils.isTrackingEnabled(this)) BaseActivity.databaseHelper.saveProduct(DeviceUtils.getStoreId(this), DeviceUtils.getCustomerId(this), product.id, BaseActivity.gson.toJson(product))
        // Posting defers the visible-area check until after the new views have been laid out.
        scrollView().post(ProductDetailsLayoutRunnable(this, visibleRect))
    }

    private fun scrollView(): NestedScrollView = mContentViewBinding.scrollView

    private fun showList(list: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        list.layoutManager = LinearLayoutManager(this)
        // The list sits inside the NestedScrollView, so it must not scroll on its own and moves
        // with the page.
        list.isNestedScrollingEnabled = false
        list.adapter = adapter
    }

    private fun showHorizontalList(list: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
    }

    private fun titleView(text: String): AppCompatTextView {
        val title = AppCompatTextView(this)
        title.text = text
        // The padding is a full spacing above the title and half a spacing below it.
        title.setPadding(0, padding(), 0, padding() / 2)
        return title
    }

    private fun padding(): Int = resources.getDimensionPixelSize(R.dimen.spacing_generic)

    // Configurable products: one row of swatches per attribute, each row enabled once the one above is chosen

    private fun showConfigurableOptions(product: Product) {
        val layout = mContentViewBinding.optionsLayout
        layout.removeAllViews()
        // selectedSwatches keeps exactly one slot per attribute, and each index matches the row
        // tagged "swatches/<index>".
        selectedSwatches.clear()
        product.configurableData.attributes.forEachIndexed { index, attribute ->
            selectedSwatches.add(null)
            layout.addView(titleView(attribute.label))
            val swatches = RecyclerView(this)
            swatches.tag = "swatches/$index"
            swatches.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            layout.addView(swatches)
        }
        if (product.configurableData.attributes.isNotEmpty()) {
            // Only the first row gets swatches here. Each lower row is filled once the row above
            // it is chosen.
            showAttribute(0)
        }
    }

    /**
     * Shows the swatches of the attribute at [index]: the options that a product of the choices above
     * has are enabled; the rows below are cleared until this one is chosen.
     */
    fun showAttribute(index: Int) {
        // This needs the binding's data, so it may only run after showProduct has called setData.
        val attributes = mContentViewBinding.data!!.configurableData.attributes
        val products = productsOfChoices(index)
        val attribute = attributes[index]
        // swatchData is a JSON string keyed first by attribute id and then by option id. When it
        // is empty, every option shows its label.
        val swatchData = mContentViewBinding.data!!.configurableData.swatchData.takeIf { it.isNotEmpty() }
                ?.let { JSONObject(it).optJSONObject(attribute.id) }
        val models = ArrayList<ProductViewModel>()
        for (option in attribute.options) {
            val swatch = swatchData?.optJSONObject(option.id)
            models.add(ProductViewModel().apply {
                label = option.label
                // a colour or an image swatch shows its value ("text" swatches, and options without swatch data, their label)
                text = swatch?.optString("value") ?: ""
                // "0" marks an option without a colour or image swatch.
                hint = swatch?.optString("type")?.takeIf { it == "color" || it == "image" } ?: "0"
                // An option is enabled when nothing above is chosen, or when it shares a product
                // with the choices above. Example: choices leave {"11","12"}; an option with
                // ["12","13"] is enabled, one with ["14"] is not.
                enabled = products == null || option.products.any { products.contains(it) }
            })
        }
        // A new choice higher up can make the lower choices impossible, so this row and every row
        // below it are reset, and the lower rows lose their adapters.
        selectedSwatches[index] = null
        for (below in index + 1 until attributes.size) {
            selectedSwatches[below] = null
            mContentViewBinding.optionsLayout.findViewWithTag<RecyclerView>("swatches/$below").adapter = null
        }
        val last = index == attributes.size - 1
        mContentViewBinding.optionsLayout.findViewWithTag<RecyclerView>("swatches/$index").adapter = SwatchAdapter(this, index, last, models)
    }

    /** The products that have all options chosen above [index] (null: no choice above). */
    private fun productsOfChoices(index: Int): Set<String>? {
        var products: Set<String>? = null
        val attributes = mContentViewBinding.data!!.configurableData.attributes
        for (above in 0 until index) {
            // Attributes left unchosen do not narrow the set. The chosen model's count is read as
            // the option's position within that attribute.
            val chosen = selectedSwatchOf(above) ?: continue
            val option = attributes[above].options.getOrNull(chosen.count) ?: continue
            // The first choice seeds the set and each later choice intersects it. Example: {1,2,3}
            // and {2,3,4} give {2,3}.
            products = products?.intersect(option.products) ?: option.products.toSet()
        }
        return products
    }

    /** The swatch chosen of the attribute at [index], read from its row. */
    private fun selectedSwatchOf(index: Int): ProductViewModel? {
        val adapter = mContentViewBinding.optionsLayout.findViewWithTag<RecyclerView>("swatches/$index")?.adapter as? SwatchAdapter
        // A selected item in the row's adapter wins; otherwise the stored slot is used.
        return adapter?.items?.firstOrNull { it.selected } ?: selectedSwatches.getOrNull(index)
    }

    /** Every attribute is chosen: shows the chosen product's price. */
    fun onSwatchesComplete() {
        val product = mContentViewBinding.data ?: return
        updateSelection()
        // Passing the attribute count intersects the choices of every attribute.
        val chosen = productsOfChoices(product.configurableData.attributes.size) ?: return
        // optionPrices ids are numbers, so they are turned into strings to match the product ids
        // in the set.
        val prices = product.configurableData.optionPrices.firstOrNull { chosen.contains(it.productId.toString()) } ?: return
        // The shown product's prices are overwritten in place, and invalidateAll makes the binding
        // redraw them.
        product.formattedFinalPrice = CurrencyFormatter.format(prices.finalPrice.amount)
        product.formattedPrice = CurrencyFormatter.format(prices.oldPrice.amount)
        product.finalPrice = prices.finalPrice.amount
        product.price = prices.oldPrice.amount
        mContentViewBinding.invalidateAll()
    }

    // Custom options: a field, an area, a list, radio buttons, checkboxes, a date, a time

    private fun showCustomOptions(product: Product) {
        val layout = mContentViewBinding.customOptionsLayout
        layout.removeAllViews()
        product.customOptions.forEachIndexed { index, option ->
            val title = option.title + (if (option.optionValues.isEmpty() && option.defaultPrice > 0) " +" + option.formattedDefaultPrice else "") +
                    (if (option.required == 1) " *" else "")
            layout.addView(titleView(title))
            layout.addView(customOptionView(index, option))
        }
    }

    private fun customOptionView(index: Int, option: CustomOption2): View {
        // updateSelection finds each input again by this tag, so the index must match
        // customOptions.
        val tag = "customOption/$index"
        return when (option.type) {
            "drop_down" -> Spinner(this).apply {
                this.tag = tag
                adapter = ArrayAdapter(this@ProductDetailsActivity, android.R.layout.simple_spinner_dropdown_item,
                        listOf(getString(R.string.please_select)) + option.optionValues.map { valueTitle(it) })
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        updateSelection()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
            "radio" -> RadioGroup(this).apply {
                this.tag = tag
                option.optionValues.forEach { value ->
                    addView(RadioButton(this@ProductDetailsActivity).apply { text = valueTitle(value) })
                }
                setOnCheckedChangeListener { _, _ -> updateSelection() }
            }
            "checkbox", "multiple" -> LinearLayout(this).apply {
                this.tag = tag
                orientation = LinearLayout.VERTICAL
                option.optionValues.forEach { value ->
                    addView(CheckBox(this@ProductDetailsActivity).apply {
                        text = valueTitle(value)
                        setOnCheckedChangeListener { _, _ -> updateSelection() }
                    })
                }
            }
            "date", "date_time", "time" -> dateTimeView(tag, option.type)
            else -> EditText(this).apply {
                this.tag = tag
                // "area" allows several lines; every other unmatched type gets a single-line text
                // field.
                inputType = if (option.type == "area") InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE else InputType.TYPE_CLASS_TEXT
                // The limit applies only when maxCharacters parses to a number above 0; otherwise
                // length is unlimited.
                option.maxCharacters.toIntOrNull()?.takeIf { it > 0 }?.let { filters = arrayOf(android.text.InputFilter.LengthFilter(it)) }
            }
        }
    }

    /** A value of a custom option with what it adds to the price. */
    private fun valueTitle(value: CustomOptionValue): String =
            value.title + if (value.defaultPrice > 0) " +" + value.formattedDefaultPrice else ""

    /** A date and/or a time: each opens its picker; the clear button empties both. */
    private fun dateTimeView(tag: String, type: String): View {
        val row = LinearLayoutCompat(this)
        row.tag = tag
        row.orientation = LinearLayoutCompat.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        val date = AppCompatTextView(this)
        // updateSelection reads the date and time back by these tags.
        date.tag = "date"
        date.hint = getString(R.string.select_date)
        val time = AppCompatTextView(this)
        time.tag = "time"
        time.hint = getString(R.string.select_time)
        val calendar = Calendar.getInstance()
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            date.text = getString(R.string.date_format, day, month + 1, year)
            updateSelection()
        }
        date.setOnClickListener(DateTimeClickListener(0, this, dateSetListener, calendar))
        time.setOnClickListener(TimePickerClickListener(this, time, date, dateSetListener, calendar))
        val clear = AppCompatImageView(this)
        clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        clear.setOnClickListener(DateTimeClickListener(1, this, date, time))
        // "time" shows only the time and "date" only the date; "date_time" shows both. The clear
        // button is always added.
        if (type != "time") row.addView(date, LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        if (type != "date") row.addView(time, LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(clear)
        return row
    }

    // Bundle products: each option's selections as radio buttons (one) or checkboxes (several)

    private fun showBundleOptions(product: Product) {
        // This appends to optionsLayout without clearing it; showConfigurableOptions has already
        // emptied it.
        val layout = mContentViewBinding.optionsLayout
        product.bundleOptions.forEachIndexed { index, option ->
            layout.addView(titleView(option.title + if (option.required == 1) " *" else ""))
            val tag = "bundleOption/$index"
            // "checkbox" and "multi" allow several selections; any other type allows exactly one.
            if (option.type == "checkbox" || option.type == "multi") {
                layout.addView(LinearLayout(this).apply {
                    this.tag = tag
                    orientation = LinearLayout.VERTICAL
                    option.optionValues.forEach { value ->
                        addView(CheckBox(this@ProductDetailsActivity).apply {
                            text = value.title
                            // Values marked "1" as default start checked.
                            isChecked = value.isDefault == "1"
                            setOnCheckedChangeListener { _, _ -> updateSelection() }
                        })
                    }
                })
            } else {
                layout.addView(RadioGroup(this).apply {
                    this.tag = tag
                    option.optionValues.forEach { value ->
                        addView(RadioButton(this@ProductDetailsActivity).apply {
                            id = View.generateViewId()   // RadioGroup registers a checked button by its id
                            text = value.title
                            isChecked = value.isDefault == "1"
                        })
                    }
                    setOnCheckedChangeListener { _, _ -> updateSelection() }
                })
            }
        }
    }

    // Grouped products: a quantity stepper for each product of the group

    private fun showGroupedProducts(product: Product) {
        val container = mContentViewBinding.optionsLayout
        product.groupedData.forEach { item ->
            val row = LinearLayoutCompat(this)
            // The row is tagged with the item's id so updateSelection can find its quantity.
            row.tag = item.id
            row.orientation = LinearLayoutCompat.HORIZONTAL
            row.gravity = Gravity.CENTER_VERTICAL
            val name = AppCompatTextView(this)
            // A non-empty special price is shown instead of the regular price.
            name.text = getString(R.string.grouped_product_x_price, item.name, item.specialPrice.ifEmpty { item.formattedPrice })
            val decrease = AppCompatTextView(this)
            decrease.text = "-"
            // The steppers carry the item's id as their tag, so the listener knows which row to
            // change.
            decrease.tag = item.id
            decrease.setOnClickListener(QuantityStepperListener(1, this))
            val qty = AppCompatTextView(this)
            // Every row uses this same id, so it may only be looked up inside its own row.
            qty.id = R.id.qty_et
            // A default quantity that is not a number starts at 0.
            qty.text = (item.defaultQty.toIntOrNull() ?: 0).toString()
            val increase = AppCompatTextView(this)
            increase.text = "+"
            increase.tag = item.id
            increase.setOnClickListener(QuantityStepperListener(0, this))
            row.addView(name, LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(decrease)
            row.addView(qty)
            row.addView(increase)
            // For an unavailable item the steppers are disabled and the default quantity stays
            // unchanged.
            if (!item.available) {
                decrease.isEnabled = false
                increase.isEnabled = false
            }
            container.addView(row)
        }
    }

    // Downloadable products: the links to buy, and the free samples

    private fun showDownloadableLinks(product: Product) {
        if (product.links.linkData.isEmpty()) {
            return
        }
        val layout = mContentViewBinding.optionsLayout
        layout.addView(titleView(product.links.title))
        val links = LinearLayout(this)
        links.tag = "downloadableLinks"
        links.orientation = LinearLayout.VERTICAL
        product.links.linkData.forEach { link ->
            links.addView(CheckBox(this).apply {
                text = link.linkTitle + if (link.formattedPrice.isNotEmpty()) " +" + link.formattedPrice else ""
                // When links cannot be bought separately, every box starts checked and locked.
                // When they can, every box starts unchecked and editable.
                isChecked = product.links.linksPurchasedSeparately == 0
                isEnabled = product.links.linksPurchasedSeparately == 1
                setOnClickListener(SampleDataClickListener(0, this@ProductDetailsActivity))
            })
        }
        layout.addView(links)
    }

    private fun showSamples(product: Product) {
        val layout = findViewById<ViewGroup>(R.id.downloadable_product_sample_ll)
        // Samples live in their own layout, which is not cleared with optionsLayout, so it is
        // emptied here.
        layout.removeAllViews()
        // hasSampleData reads the binding, so setData must come before this check.
        if (!hasSampleData()) {
            layout.visibility = View.GONE
            return
        }
        layout.visibility = View.VISIBLE
        layout.addView(titleView(product.samples.title))
        product.samples.linkSampleData.forEachIndexed { index, sample ->
            layout.addView(AppCompatTextView(this).apply {
                text = sample.sampleTitle
                // The tag holds the sample's position in linkSampleData.
                tag = index
                setOnClickListener(SampleDataClickListener(1, this@ProductDetailsActivity))
            })
        }
    }

    /** The product has free samples to open. */
    fun hasSampleData(): Boolean {
        val samples = mContentViewBinding.data?.samples ?: return false
        return samples.hasSample && samples.linkSampleData.isNotEmpty()
    }

    /**
     * Reads the options chosen into [selectedOptions] and marks the required ones left empty.
     * @return every required option is chosen
     */
    fun updateSelection(): Boolean {
        // A fresh object is built each time, and it replaces selectedOptions even when the result
        // is incomplete.
        val product = mContentViewBinding.data ?: return false
        val options = JSONObject()
        var complete = true

        if (product.configurableData.attributes.isNotEmpty()) {
            val superAttribute = JSONObject()
            product.configurableData.attributes.forEachIndexed { index, attribute: ConfigAttribute ->
                val chosen = selectedSwatchOf(index)
                // super_attribute maps an attribute id to the chosen option's id. Any attribute
                // left unchosen makes the selection incomplete.
                if (chosen == null) complete = false else superAttribute.put(attribute.id, attribute.options[chosen.count].id)
            }
            options.put("super_attribute", superAttribute)
        }

        val customOptions = JSONObject()
        product.customOptions.forEachIndexed { index, option ->
            val view = mContentViewBinding.customOptionsLayout.findViewWithTag<View>("customOption/$index") ?: return@forEachIndexed
            // RadioGroup is a LinearLayout, so it must be matched before the LinearLayout case or
            // radio options would be read as checkboxes.
            val value: Any? = when (view) {
                is Spinner -> option.optionValues.getOrNull(view.selectedItemPosition - 1)?.optionTypeId
                is RadioGroup -> option.optionValues.getOrNull(view.indexOfChild(view.findViewById(view.checkedRadioButtonId)))?.optionTypeId
                is EditText -> view.text.toString().trim().takeIf { it.isNotEmpty() }
                is LinearLayoutCompat -> {
                    val date = view.findViewWithTag<AppCompatTextView>("date")?.text?.toString() ?: ""
                    val time = view.findViewWithTag<AppCompatTextView>("time")?.text?.toString() ?: ""
                    // With both filled this gives "<date> <time>"; with one filled, that part
                    // alone; with neither, null.
                    listOf(date, time).filter { it.isNotEmpty() }.joinToString(" ").takeIf { it.isNotEmpty() }
                }
                is LinearLayout -> JSONArray().apply {
                    for (i in 0 until view.childCount) {
                        // The checkboxes were added in optionValues order, so child i is value i.
                        if ((view.getChildAt(i) as CheckBox).isChecked) put(option.optionValues[i].optionTypeId)
                    }
                }.takeIf { it.length() > 0 }
                else -> null
            }
            if (value == null) {
                if (option.required == 1) complete = false
            } else {
                customOptions.put(option.optionId, value)
            }
        }
        // "options" is sent only when at least one custom option has a value.
        if (customOptions.length() > 0) options.put("options", customOptions)

        if (product.bundleOptions.isNotEmpty()) {
            val bundleOption = JSONObject()
            val bundleQty = JSONObject()
            product.bundleOptions.forEachIndexed { index, option ->
                val view = mContentViewBinding.optionsLayout.findViewWithTag<View>("bundleOption/$index") ?: return@forEachIndexed
                val chosen = ArrayList<Int>()
                if (view is RadioGroup) {
                    // When no button is checked the id is -1, nothing is found, and indexOfChild
                    // gives -1.
                    val checked = view.indexOfChild(view.findViewById(view.checkedRadioButtonId))
                    if (checked >= 0) chosen.add(checked)
                } else if (view is LinearLayout) {
                    for (i in 0 until view.childCount) if ((view.getChildAt(i) as CheckBox).isChecked) chosen.add(i)
                }
                if (chosen.isEmpty()) {
                    if (option.required == 1) complete = false
                } else if (view is RadioGroup) {
                    val value = option.optionValues[chosen[0]]
                    bundleOption.put(option.optionId, value.optionValueId)
                    // A single choice is sent with its default quantity, but never less than 1.
                    bundleQty.put(option.optionId, maxOf(value.defaultQty, 1))
                } else {
                    // Several selections are sent as an array of value ids, without quantities.
                    bundleOption.put(option.optionId, JSONArray(chosen.map { option.optionValues[it].optionValueId }))
                }
            }
            // bundle_option and bundle_option_qty are sent even when they are empty.
            options.put("bundle_option", bundleOption)
            options.put("bundle_option_qty", bundleQty)
        }

        if (product.groupedData.isNotEmpty()) {
            val superGroup = JSONObject()
            var anyQty = false
            product.groupedData.forEach { item ->
                val row = mContentViewBinding.optionsLayout.findViewWithTag<LinearLayoutCompat>(item.id) ?: return@forEach
                // A quantity that is not a number counts as 0.
                val qty = row.findViewById<AppCompatTextView>(R.id.qty_et).text.toString().toIntOrNull() ?: 0
                superGroup.put(item.id, qty)
                if (qty > 0) anyQty = true
            }
            // A grouped product needs at least one item with a quantity above 0.
            if (!anyQty) complete = false
            options.put("super_group", superGroup)
        }

        if (product.links.linkData.isNotEmpty()) {
            val links = JSONArray()
            val view = mContentViewBinding.optionsLayout.findViewWithTag<LinearLayout>("downloadableLinks")
            product.links.linkData.forEachIndexed { index, link ->
                if ((view?.getChildAt(index) as? CheckBox)?.isChecked == true) links.put(link.id)
            }
            // Links are required only when they are bought separately; otherwise they all come
            // checked.
            if (links.length() == 0 && product.links.linksPurchasedSeparately == 1) complete = false
            options.put("links", links)
        }

        selectedOptions = options
        return complete
    }

    /** Puts the product with the options chosen in the cart; then, for "buy now", opens the cart. */
    fun addToCart(buyNow: Boolean) {
        val product = mContentViewBinding.data ?: return
        // This refreshes selectedOptions and stops before any request is sent when a required
        // option is missing.
        if (!updateSelection()) {
            Toasts.show(this, getString(R.string.choose_the_options_first))
            return
        }
        // A quantity that is not a number is sent as 1.
        ApiClient.addToCart(this, product.id, product.quantity.toIntOrNull() ?: 1, selectedOptions)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<QuoteInfo>(this, true) {
                    override fun onNext(responseModel: QuoteInfo) {
                        super.onNext(responseModel)
                        if (responseModel.success) {
                            updateCartCount(responseModel.cartCount)
                            // The abandoned-cart alarm is scheduled only after the cart has really
                            // changed.
                            CartAlarmManager.scheduleAbandonedCartAlarm(this@ProductDetailsActivity)
                            if (buyNow) {
                                CartBottomSheet().show(supportFragmentManager, CartBottomSheet::class.java.simpleName)
                            } else {
                                Toasts.show(this@ProductDetailsActivity, responseModel.message)
                            }
                        } else {
                            Toasts.show(this@ProductDetailsActivity, responseModel.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Toasts.show(this@ProductDetailsActivity, NetworkUtils.getErrorMessage(this@ProductDetailsActivity, e))
                    }
                })
    }

    /** "Buy now": the product goes in the cart and the cart opens. */
    fun purchase() {
        addToCart(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves like back: it returns to the previous screen instead of starting a new one.
        onBackPressed()
        return true
    }
}
