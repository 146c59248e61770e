/*
 * Fetches the compare list once on creation and lays it out in three horizontal strips that all
 * read from the same product list: the product cards, the add-to-cart buttons, and one row per
 * attribute built inside a plain container. loadCompareList runs the request on the IO scheduler.
 * It hands a successful answer to showCompareList on the main thread. A failed answer or a thrown
 * error ends in a toast. The binding's checked flag is raised before the request and lowered on
 * either outcome.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog.ReviewModel
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.adapters.CompareProductAdapter
import app.ui.adapters.CompareProductsAdapter
import app.ui.binding.AttributeListBinding
import app.ui.binding.BaseListBinding2
import app.ui.binding.TextBaseBinding
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The products the customer put in the compare list, side by side: their cards, a row of values for
 * each attribute, and an "add to cart" button under each.
 */
class CompareProductsActivity : BaseActivity() {

    lateinit var mContentViewBinding: BaseListBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_compare_products)
        supportActionBar?.title = getString(R.string.compare_products)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Starts the only request the screen makes, so the lists stay empty until it answers.
        loadCompareList()
    }

    /** Loads the compare list from the store. */
    fun loadCompareList() {
        // Raised for the length of the request; both onNext and onError lower it again, so a
        // failed call does not leave it set.
        mContentViewBinding.setChecked(true)
        ApiClient.getCompareList(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<ReviewModel>(this, false) {
                    override fun onNext(responseModel: ReviewModel) {
                        super.onNext(responseModel)
                        mContentViewBinding.setChecked(false)
                        // A response that arrives but reports failure carries the store's message,
                        // which is shown as it is and no list is built.
                        if (responseModel.success) {
                            showCompareList(responseModel)
                        } else {
                            Toasts.show(this@CompareProductsActivity, responseModel.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setChecked(false)
                        // A thrown error is turned into text by NetworkUtils.getErrorMessage for
                        // the toast; the views stay as they were.
                        Toasts.show(this@CompareProductsActivity, NetworkUtils.getErrorMessage(this@CompareProductsActivity, e))
                    }
                })
    }

    fun showCompareList(compareList: ReviewModel) {
        // The layout gets the whole model for its bound fields, while the three lists below are
        // wired by hand.
        mContentViewBinding.model = compareList
        val products = findViewById<RecyclerView>(R.id.products_rv)
        products.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        products.adapter = CompareProductAdapter(this, compareList.productList)
        // Both strips take the same productList, so the card and the button for a product sit at
        // the same position in their lists.
        val addToCart = findViewById<RecyclerView>(R.id.add_to_cart_rv)
        addToCart.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        addToCart.adapter = CompareProductsAdapter(this, compareList.productList)

        val attributes = findViewById<LinearLayout>(R.id.attributes_container)
        // Clears the rows of an earlier call, so running showCompareList again replaces the
        // attribute rows instead of adding a second set.
        attributes.removeAllViews()
        for (attribute in compareList.attributeValueList) {
            // Inflated with attachToParent false and added by addView below, so each row is
            // attached exactly once.
            val row = AttributeListBinding.inflate(layoutInflater, attributes, false)
            row.titleView.text = attribute.attributeName
            row.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            // Each row scrolls sideways like the product strip, with one cell per entry of
            // attribute.values.
            row.listView.adapter = AttributeValueAdapter(attribute.values)
            attributes.addView(row.root)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow behaves like the back key; returning true marks the navigation as handled.
        onBackPressed()
        return true
    }

    /** The values of one attribute, one for each product compared. */
    private class AttributeValueAdapter(private val values: ArrayList<String>) : RecyclerView.Adapter<AttributeValueAdapter.ValueViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueViewHolder =
                ValueViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_compare_products_attribute_value, parent, false))

        override fun getItemCount(): Int = values.size

        override fun onBindViewHolder(holder: ValueViewHolder, position: Int) {
            // executePendingBindings applies the new text at once, so a recycled holder does not
            // show the previous value until the next frame.
            holder.binding.setText(values[position])
            holder.binding.executePendingBindings()
        }

        class ValueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Binds the item view inflated in onCreateViewHolder; the !! throws if bind gives
             * null.
             */
            val binding: TextBaseBinding = DataBindingUtil.bind(view)!!
        }
    }
}
