package com.lorvilia.mobikul.activities

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Interpolator
import androidx.databinding.DataBindingUtil
import app.catalog.sort.ItemOrderedFragment
import app.network.ApiClient
import app.network.ApiSubscriber
import app.order.model2.OrderDetails3
import app.ui.actions.OrderDetailsHolder
import app.ui.binding.ToolbarCardBinding
import app.ui.listeners.OrderDetailsMenuRunnable
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * An order (extra "orderId", loaded from the store, or extra "orderData", an order already found). The
 * items ordered (ItemOrderedFragment) show first; the action bar's arrow lowers the page to uncover the back
 * layer, the order's sections (items ordered, invoices, shipments, refunds), and raises it again once
 * one is picked.
 */
class OrderDetailsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ToolbarCardBinding

    lateinit var orderId: String

    /** The order, once loaded. */
    var orderData: OrderDetails3? = null

    /** The action bar's arrow that lowers and raises the page over the back layer. */
    lateinit var menuItem: MenuItem

    /** Lowers or raises the page; set once the order is loaded and the menu is made. */
    var backLayerClickListener: BackLayerClickListener? = null

    /** The arrow's listener, handing the click to [backLayerClickListener]. */
    val menuClickListener = MenuItem.OnMenuItemClickListener { item ->
        backLayerClickListener?.onMenuItemClick(item) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_details)
        // The layout's own toolbar becomes the action bar, so the arrow added in
        // onCreateOptionsMenu appears on it.
        setSupportActionBar(mContentViewBinding.toolbar)
        orderId = intent.getStringExtra("orderId") ?: ""
        supportActionBar?.title = getString(R.string.activity_title_order_details, orderId)
        mContentViewBinding.setDetailModel(OrderDetailsHolder(this))
        // An order handed over in the intent is shown at once, with no request to the store.
        val found: OrderDetails3? = intent.getParcelableExtra("orderData")
        if (found != null) {
            showOrder(found)
        } else {
            loadOrderDetails()
        }
    }

    private fun loadOrderDetails() {
        mContentViewBinding.setLoading(true)
        ApiClient.getOrderDetails(this, "", orderId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<OrderDetails3>(this, false) {
                override fun onNext(responseModel: OrderDetails3) {
                    super.onNext(responseModel)
                    mContentViewBinding.setLoading(false)
                    if (responseModel.success) {
                        showOrder(responseModel)
                    } else {
                        onFailureResponse(responseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentViewBinding.setLoading(false)
                    Toasts.show(this@OrderDetailsActivity, NetworkUtils.getErrorMessage(this@OrderDetailsActivity, e))
                }
            })
    }

    /**
     * Both sources of the order end here; replace swaps out any ItemOrderedFragment already in
     * main_frame, so a second call shows a fresh one.
     */
    private fun showOrder(order: OrderDetails3) {
        orderData = order
        mContentViewBinding.setMainModel(order)
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_frame, ItemOrderedFragment.FACTORY.newInstance(orderId, order), ItemOrderedFragment::class.java.simpleName)
            .commit()
        // Makes onCreateOptionsMenu run again now that orderData is set.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuItem = menu.add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.order_details_sections)
            .setIcon(R.drawable.ic_down_arrow_action_bar)
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // The arrow is added hidden.
        menuItem.isVisible = false
        // Posted so OrderDetailsMenuRunnable runs on the main thread after the current frame's
        // work, once the views are attached and measured.
        mContentViewBinding.root.post(OrderDetailsMenuRunnable(this))
        return true
    }

    /**
     * Lowers [mainContainer] by the height of [backLayer] to uncover it, or raises it back, and shows on
     * the menu item [activeArrow] while the back layer is open, [idleArrow] while it is closed.
     */
    class BackLayerClickListener(
        private val activity: OrderDetailsActivity,
        private val mainContainer: View,
        private val backLayer: View,
        private val interpolator: Interpolator?,
        private val idleArrow: Drawable?,
        private val activeArrow: Drawable?
    ) : MenuItem.OnMenuItemClickListener {

        /**
         * Starts closed, as the page starts at translationY 0.
         */
        private var backLayerShown = false

        override fun onMenuItemClick(item: MenuItem): Boolean {
            // Flipped first, so the icon and target below describe the new state.
            backLayerShown = !backLayerShown
            item.icon = if (backLayerShown) activeArrow else idleArrow
            // Animates to an absolute position, backLayer's height when opening and 0 when
            // closing, so repeated taps never drift; the height is read at each click.
            val animator = ObjectAnimator.ofFloat(mainContainer, "translationY",
                if (backLayerShown) backLayer.height.toFloat() else 0f)
            // The platform's short animation time, 200 ms on stock Android.
            animator.duration = activity.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            // Without an interpolator the animator keeps its default, accelerate-decelerate.
            if (interpolator != null) {
                animator.interpolator = interpolator
            }
            animator.start()
            return true
        }
    }
}
