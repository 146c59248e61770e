package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import app.home.data.StoreSettings
import app.order.model2.Address
import com.google.gson.Gson
import java.util.Locale

/**
 * The app's preferences and what it asks of the device.
 *
 * Three preference files:
 * - "customerPreference": the signed-in customer (cleared on logout): isLoggedIn, customerId, customerToken,
 *   customerName, firstName, lastName, customerEmail, customerGroupId, isReseller, quoteId (the guest cart),
 *   defaultAddress, referralCode;
 * - "configurationPreference": the store the app talks to and how it shows it: storeUrl, storeId, storeCode,
 *   storeName, websiteId, websiteName, currencyCode, currencyLabel, viewType, isFirstLaunch, fcmToken, and the
 *   home answer's settings: defaultCurrency, calling_number (its supportNumber), wishlistEnable, waNumber, waMessage;
 * - "settingsPreference": the notification switches.
 */
class DeviceUtils {

    companion object {

        const val CUSTOMER_PREFERENCE = "customerPreference"
        const val CONFIGURATION_PREFERENCE = "configurationPreference"
        const val SETTINGS_PREFERENCE = "settingsPreference"

        private val gson = Gson()

        @JvmStatic
        fun getSharedPreferences(context: Context, name: String): SharedPreferences =
            context.getSharedPreferences(name, Context.MODE_PRIVATE)

        @JvmStatic
        fun getEditor(context: Context, name: String): SharedPreferences.Editor =
            getSharedPreferences(context, name).edit()

        private fun customer(context: Context) = getSharedPreferences(context, CUSTOMER_PREFERENCE)

        private fun configuration(context: Context) = getSharedPreferences(context, CONFIGURATION_PREFERENCE)

        private fun settings(context: Context) = getSharedPreferences(context, SETTINGS_PREFERENCE)

        // The customer

        @JvmStatic
        fun isLoggedIn(context: Context): Boolean = customer(context).getBoolean("isLoggedIn", false)

        @JvmStatic
        fun setLoggedIn(context: Context, loggedIn: Boolean) {
            getEditor(context, CUSTOMER_PREFERENCE).putBoolean("isLoggedIn", loggedIn).apply()
        }

        /** Keeps the session of a customer who has just signed in. */
        @JvmStatic
        fun saveCustomer(context: Context, customerId: String, customerToken: String, customerName: String,
                         firstName: String, lastName: String, customerEmail: String, customerGroupId: String,
                         isReseller: Boolean) {
            getEditor(context, CUSTOMER_PREFERENCE)
                .putBoolean("isLoggedIn", true)
                .putString("customerId", customerId)
                .putString("customerToken", customerToken)
                .putString("customerName", customerName)
                .putString("firstName", firstName)
                .putString("lastName", lastName)
                .putString("customerEmail", customerEmail)
                .putString("customerGroupId", customerGroupId)
                .putBoolean("isReseller", isReseller)
                .remove("quoteId")
                .apply()
        }

        @JvmStatic
        fun getCustomerId(context: Context): String = customer(context).getString("customerId", "")!!

        @JvmStatic
        fun getCustomerToken(context: Context): String = customer(context).getString("customerToken", "")!!

        @JvmStatic
        fun getCustomerName(context: Context): String = customer(context).getString("customerName", "")!!

        /** Keeps the customer's new name (the account information saved it on the store). */
        @JvmStatic
        fun setCustomerName(context: Context, firstName: String, lastName: String) {
            getEditor(context, CUSTOMER_PREFERENCE).putString("customerName", "$firstName $lastName")
                .putString("firstName", firstName).putString("lastName", lastName).apply()
        }

        @JvmStatic
        fun getCustomerEmail(context: Context): String = customer(context).getString("customerEmail", "")!!

        @JvmStatic
        fun setCustomerGroupId(context: Context, groupId: String) {
            getEditor(context, CUSTOMER_PREFERENCE).putString("customerGroupId", groupId).apply()
        }

        @JvmStatic
        fun isReseller(context: Context): Boolean = customer(context).getBoolean("isReseller", false)

        /** The guest cart's id on the store ("" when there is none). */
        @JvmStatic
        fun getQuoteId(context: Context): String = customer(context).getString("quoteId", "")!!

        @JvmStatic
        fun setQuoteId(context: Context, quoteId: String) {
            getEditor(context, CUSTOMER_PREFERENCE).putString("quoteId", quoteId).apply()
        }

        /** Keeps [address] as the default address (an empty Address forgets it). */
        @JvmStatic
        fun saveDefaultAddress(context: Context, address: Address) {
            getEditor(context, CUSTOMER_PREFERENCE).putString("defaultAddress", gson.toJson(address)).apply()
        }

        // The store

        /** The store server's base URL: the preference "storeUrl", else the resource store_url. */
        @JvmStatic
        fun getStoreUrl(context: Context): String {
            val url = configuration(context).getString("storeUrl", "")!!
            return if (url.isEmpty()) context.getString(`in`.sahit.R.string.store_url) else url
        }

        @JvmStatic
        fun getStoreId(context: Context): String = configuration(context).getString("storeId", "1")!!

        @JvmStatic
        fun setStoreId(context: Context, storeId: String) {
            getEditor(context, CONFIGURATION_PREFERENCE).putString("storeId", storeId).apply()
        }

        @JvmStatic
        fun getStoreCode(context: Context): String = configuration(context).getString("storeCode", "")!!

        @JvmStatic
        fun setStoreCode(context: Context, storeCode: String) {
            getEditor(context, CONFIGURATION_PREFERENCE).putString("storeCode", storeCode).apply()
        }

        @JvmStatic
        fun setStoreName(context: Context, storeName: String) {
            getEditor(context, CONFIGURATION_PREFERENCE).putString("storeName", storeName).apply()
        }

        /** Forgets the chosen store view, so the website's default one is used. */
        @JvmStatic
        fun clearStore(context: Context) {
            getEditor(context, CONFIGURATION_PREFERENCE).remove("storeId").remove("storeCode").remove("storeName").apply()
        }

        /** The language of the chosen store view (its code), else the device's. */
        @JvmStatic
        fun getLanguage(context: Context): String {
            val code = getStoreCode(context)
            return if (code.isEmpty()) Locale.getDefault().language else code
        }

        @JvmStatic
        fun getWebsiteId(context: Context): String = configuration(context).getString("websiteId", "1")!!

        @JvmStatic
        fun setWebsiteId(context: Context, websiteId: String) {
            getEditor(context, CONFIGURATION_PREFERENCE).putString("websiteId", websiteId).apply()
        }

        @JvmStatic
        fun setWebsiteName(context: Context, websiteName: String) {
            getEditor(context, CONFIGURATION_PREFERENCE).putString("websiteName", websiteName).apply()
        }

        /** The chosen currency's code; the store's default one until the customer picks one. */
        @JvmStatic
        fun getCurrencyCode(context: Context): String =
            configuration(context).getString("currencyCode", null) ?: configuration(context).getString("defaultCurrency", "")!!

        /** Keeps the home answer's store settings under the names their readers use. */
        @JvmStatic
        fun saveStoreSettings(context: Context, settings: StoreSettings) {
            getEditor(context, CONFIGURATION_PREFERENCE)
                .putString("defaultCurrency", settings.defaultCurrency)
                .putString("calling_number", settings.supportNumber)
                .putBoolean("wishlistEnable", settings.wishlistEnable)
                .putString("waNumber", settings.waNumber)
                .putString("waMessage", settings.waMessage)
                .apply()
        }

        @JvmStatic
        fun setCurrencyCode(context: Context, currencyCode: String) {
            getEditor(context, CONFIGURATION_PREFERENCE).putString("currencyCode", currencyCode).apply()
        }

        @JvmStatic
        fun setCurrencyLabel(context: Context, currencyLabel: String) {
            getEditor(context, CONFIGURATION_PREFERENCE).putString("currencyLabel", currencyLabel).apply()
        }

        /** The catalog's layout: 1 a grid, 2 a list. */
        @JvmStatic
        fun getViewType(context: Context): Int = configuration(context).getInt("viewType", 1)

        @JvmStatic
        fun setViewType(context: Context, viewType: Int) {
            getEditor(context, CONFIGURATION_PREFERENCE).putInt("viewType", viewType).apply()
        }

        @JvmStatic
        fun isFirstLaunch(context: Context): Boolean = configuration(context).getBoolean("isFirstLaunch", true)

        @JvmStatic
        fun setFirstLaunch(context: Context, firstLaunch: Boolean) {
            getEditor(context, CONFIGURATION_PREFERENCE).putBoolean("isFirstLaunch", firstLaunch).apply()
        }

        /** The push token that AppUtils.saveFcmToken keeps. */
        @JvmStatic
        fun getPushToken(context: Context): String = configuration(context).getString("fcmToken", "")!!

        /** Whether the store offers a wishlist (the home data's wishlistEnable, kept by the home screen). */
        @JvmStatic
        fun isWishlistEnabled(context: Context): Boolean = configuration(context).getBoolean("wishlistEnable", true)

        /** The WhatsApp number products are shared to ("" when the store has none). */
        @JvmStatic
        fun getShareTarget(context: Context): String = configuration(context).getString("waNumber", "")!!

        @JvmStatic
        fun getShareMessage(context: Context): String = configuration(context).getString("waMessage", "")!!

        // Notifications

        @JvmStatic
        fun setOrdersNotifications(context: Context, enabled: Boolean) {
            getEditor(context, SETTINGS_PREFERENCE).putBoolean("ordersNotifications", enabled).apply()
        }

        @JvmStatic
        fun setOffersNotifications(context: Context, enabled: Boolean) {
            getEditor(context, SETTINGS_PREFERENCE).putBoolean("offersNotifications", enabled).apply()
        }

        @JvmStatic
        fun setAbandonedCartNotifications(context: Context, enabled: Boolean) {
            getEditor(context, SETTINGS_PREFERENCE).putBoolean("abandonedCartNotifications", enabled).apply()
        }

        /** Whether the system lets the app post notifications at all. */
        @JvmStatic
        fun isAppEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

        @JvmStatic
        fun isPushEnabled(context: Context): Boolean = settings(context).getBoolean("allNotifications", true)

        @JvmStatic
        fun isEmailEnabled(context: Context): Boolean = settings(context).getBoolean("emailNotifications", true)

        @JvmStatic
        fun isSoundEnabled(context: Context): Boolean = settings(context).getBoolean("notificationSound", true)

        @JvmStatic
        fun isVibrateEnabled(context: Context): Boolean = settings(context).getBoolean("notificationVibration", true)

        // The device

        @JvmStatic
        fun isTablet(context: Context): Boolean =
            (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

        /** Whether the device can show augmented-reality views of a product. */
        @JvmStatic
        fun supportsAr(context: Context): Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AR)

        /** Whether the device can follow a delivery on the map (it has location). */
        @JvmStatic
        fun isAvailable(context: Context): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION)

        @SuppressLint("HardwareIds")
        @JvmStatic
        fun getDeviceId(context: Context): String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

        @JvmStatic
        fun getDeviceName(context: Context): String =
            if (Build.MODEL.startsWith(Build.MANUFACTURER, true)) Build.MODEL else "${Build.MANUFACTURER} ${Build.MODEL}"
    }
}
