package com.lorvilia.mobikul.activities

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.catalog.sort.CartBottomSheet
import app.catalog.sort.OrderListFragment
import app.home.ResponseBase
import app.util.AppUtils
import app.util.CacheHelper
import app.util.DatabaseHelper
import app.util.DialogUtils
import com.google.gson.Gson
import com.lorvilia.mobikul.R
import io.reactivex.disposables.CompositeDisposable

/**
 * The base of the app's screens.<br></br>
 * Holds the subscriptions of the screen's store calls, the key under which the answer of the running call
 * is kept offline, the cart item of the action bar with its badge, and the shared [gson], offline
 * response cache ([cacheHelper]) and local database of searches and viewed products ([databaseHelper]).
 */
open class BaseActivity : AppCompatActivity() {

    /** The subscriptions of this screen's store calls ([app.network.ApiSubscriber] adds them). */
    val mCompositeDisposable = CompositeDisposable()

    /** A dialog of this screen's own layout (the reseller price dialog), kept so that its buttons can dismiss it. */
    var mCustomDialog: AlertDialog? = null

    /** The key of the running store call: a successful answer is kept in [cacheHelper] under it. */
    var mHashIdentifier: String = ""

    /** The cart item of the action bar; its icon carries the cart count badge. */
    private var mItemBag: MenuItem? = null

    companion object {

        /** The one Gson of the app. */
        val gson = Gson()

        /** The store's answers kept for offline use, by request key, with their eTags. */
        lateinit var cacheHelper: CacheHelper
            private set

        /** The local database of recent searches and recently viewed products. */
        lateinit var databaseHelper: DatabaseHelper
            private set

        /** The last cart count the store sent, shown on every screen's cart badge. */
        private var cartCount = 0

        /**
         * Opens the cache and the database for the application of [context]; a new application (a new
         * process, or a new test run) gets its own.
         */
        private fun openStores(context: Context) {
            val application = context.applicationContext
            if (!::databaseHelper.isInitialized || databaseHelper.context !== application) {
                databaseHelper = DatabaseHelper(application)
                cacheHelper = CacheHelper(application)
            }
        }

        /**
         * Declares the app's notification channels: order updates, offers and cart reminders, which the
         * customer turns on and off in the settings sheet ([app.catalog.sort.SettingsFragment] reads them).
         */
        private fun createNotificationChannels(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(
                    NotificationChannel("orders", context.getString(R.string.orders_channel), NotificationManager.IMPORTANCE_DEFAULT))
                notificationManager.createNotificationChannel(
                    NotificationChannel("offers", context.getString(R.string.offers_channel), NotificationManager.IMPORTANCE_DEFAULT))
                notificationManager.createNotificationChannel(
                    NotificationChannel("abandonedCart", context.getString(R.string.abandoned_cart_channel), NotificationManager.IMPORTANCE_DEFAULT))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openStores(this)
        createNotificationChannels(this)
    }

    override fun onDestroy() {
        mCompositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * The cart item with its count badge and the notifications item; a screen that wants it calls super, the others return their own menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        mItemBag = menu.findItem(R.id.menu_item_cart)
        updateCartCount(cartCount)
        return true
    }

    /** A screen that comes back shows the cart count as it is now (another screen may have changed it). */
    override fun onResume() {
        super.onResume()
        updateCartCount(cartCount)
    }

    /**
     * Up goes back; the cart item opens the cart sheet, the notifications item the notifications sheet.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.menu_item_cart -> {
                CartBottomSheet().show(supportFragmentManager, CartBottomSheet::class.java.simpleName)
                return true
            }
            R.id.menu_item_notification -> {
                OrderListFragment().show(supportFragmentManager, OrderListFragment::class.java.simpleName)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows [cartCount] (the count the store sent with its last answer) on the cart badge.
     */
    open fun updateCartCount(cartCount: Int) {
        Companion.cartCount = cartCount
        mItemBag?.let {
            AppUtils.setBadgeCount(this, it.icon as LayerDrawable, cartCount)
        }
    }

    /**
     * Tells the customer why the store refused a call. When the customer no longer exists on the store,
     * the dialog's button signs the app out.
     */
    open fun onFailureResponse(response: ResponseBase) {
        DialogUtils.showAlertDialog(
            this,
            getString(R.string.error),
            response.message,
            false,
            getString(R.string.ok),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                if (response.otherError == "customerNotExist") {
                    AppUtils.logout(this)
                }
            },
            null,
            null
        )
    }
}
