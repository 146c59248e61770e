/*
 * Keeps a settings screen's switches, texts and buttons in step with a NotificationSettings
 * object, a title string and a HistoryClearer profile, in both directions. Setters and
 * property-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the view groups whose mask matches. The
 * inverse listeners work the other way: a toggled switch writes its state back into the settings
 * object and into the "settingsPreference" store or the DeviceUtils notification calls. Clicks go
 * through ClickHandler ids into onClick, which acts on the profile.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import app.ui.actions.HistoryClearer
import app.ui.callback.ClickHandler
import app.home.data.NotificationSettings
import app.util.AppUtils
import app.util.DeviceUtils
import app.util.ImageBinder
import com.lorvilia.mobikul.activities.HomeActivity

/**
 * [SettingsBinding] binds the settings page layout.
 * @see [NotificationSettings].
 *
 */
class SettingsBinding private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : SettingsSwitchBinding(component, root, 1, bindings[5] as SwitchCompat?, bindings[4] as SwitchCompat?, bindings[3] as SwitchCompat?, bindings[0] as LinearLayoutCompat?), ClickHandler.Listener {

    /**
     * Maps the 13 tagged views of the inflated layout into an array, with no included layouts and
     * no view-id table. It hands that array to the private constructor, which reads indexes 0 to
     * 12 from it.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 13, sIncludes, sViewsWithIds))

    // Bits: 1 settings, 2 title, 4 profile, 8 all-notifications property, 16 first bind.
    var mDirtyFlags = (-1).toLong()

    /**
     * View references taken by fixed index from the mapped bindings array in init.
     */
    val backButton: AppCompatImageView
    val contactText: AppCompatTextView
    val lastUpdatedText: AppCompatTextView
    val logoutButton: Button
    val allNotificationsSwitch: SwitchCompat
    val recentlyViewedSwitch: SwitchCompat
    val termsText: AppCompatTextView
    val searchHistorySwitch: SwitchCompat
    val versionText: AppCompatTextView
    /**
     * Inverse listeners that carry a user's switch toggle back into the settings object; they are
     * attached once, in the first-bind pass of executeBindings.
     */
    var allNotificationsListener: InverseBindingListener
    var generalSwitchListener: InverseBindingListener
    var offersListener: InverseBindingListener
    var ordersListener: InverseBindingListener
    var recentlyViewedListener: InverseBindingListener
    var searchHistoryListener: InverseBindingListener
    /**
     * ClickHandler instances that each report a fixed id to onClick.
     */
    val backClickListener: View.OnClickListener
    val contactClickListener: View.OnClickListener
    val logoutClickListener: View.OnClickListener
    val termsClickListener: View.OnClickListener


    /**
     * Clearing each view's tag removes the marker that mapBindings relied on. The root then gets
     * this binding under the dataBinding id, so the binding can be found from the view.
     */
    init {
        firstSwitch.setTag(null)
        backButton = bindings[1] as AppCompatImageView
        backButton.setTag(null)
        versionText = bindings[10] as AppCompatTextView
        versionText.setTag(null)
        lastUpdatedText = bindings[11] as AppCompatTextView
        lastUpdatedText.setTag(null)
        logoutButton = bindings[12] as Button
        logoutButton.setTag(null)
        allNotificationsSwitch = bindings[2] as SwitchCompat
        allNotificationsSwitch.setTag(null)
        recentlyViewedSwitch = bindings[6] as SwitchCompat
        recentlyViewedSwitch.setTag(null)
        termsText = bindings[7] as AppCompatTextView
        termsText.setTag(null)
        searchHistorySwitch = bindings[8] as SwitchCompat
        searchHistorySwitch.setTag(null)
        contactText = bindings[9] as AppCompatTextView
        contactText.setTag(null)
        offersSwitch.setTag(null)
        ordersSwitch.setTag(null)
        switchContainer.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Forwards the first switch's checked state to onAbandonedCartToggled; with no settings
        // set, the toggle is dropped.
        generalSwitchListener = object : InverseBindingListener {
            override fun onChange() {
                val firstSwitchisChecked = firstSwitch.isChecked
                val settings = settings
                settings?.onAbandonedCartToggled(firstSwitchisChecked)
            }
        }
        // Turning offers on reaches DeviceUtils only when the "offers" channel is enabled.
        // Otherwise a permission dialog is shown and the switch on the fragment's binding is
        // unchecked, so a request that was not applied does not stay shown as on. Turning offers
        // off always goes to DeviceUtils, and context!! throws if the fragment has no context.
        this.offersListener = object : InverseBindingListener {
            override fun onChange() {
                val offersSwitchisChecked = offersSwitch.isChecked
                val settings = settings
                if (settings != null) {
                    settings.offersEnabled = offersSwitchisChecked
                    if (settings.offersEnabled) {
                        if (settings.mFragmentContext.isChannelEnabled("offers")) {
                            DeviceUtils.setOffersNotifications(settings.mFragmentContext.context!!, settings.offersEnabled)
                        } else {
                            settings.showPermissionDialog()
                            settings.mFragmentContext.binding.offersSwitch.isChecked = false
                        }
                    } else {
                        DeviceUtils.setOffersNotifications(settings.mFragmentContext.context!!, settings.offersEnabled)
                    }
                }
            }
        }
        // Same flow as the offers listener, for the "orders" channel and setOrdersNotifications.
        this.ordersListener = object : InverseBindingListener {
            override fun onChange() {
                val ordersSwitchisChecked = ordersSwitch.isChecked
                val settings = settings
                if (settings != null) {
                    settings.ordersEnabled = ordersSwitchisChecked
                    if (settings.ordersEnabled) {
                        if (settings.mFragmentContext.isChannelEnabled("orders")) {
                            DeviceUtils.setOrdersNotifications(settings.mFragmentContext.context!!, settings.ordersEnabled)
                        } else {
                            settings.showPermissionDialog()
                            settings.mFragmentContext.binding.ordersSwitch.isChecked = false
                        }
                    } else {
                        DeviceUtils.setOrdersNotifications(settings.mFragmentContext.context!!, settings.ordersEnabled)
                    }
                }
            }
        }
        // Saves the master switch under "allNotifications", then fires property 64 on the settings
        // object. Because settings is registered at slot 0, that comes back through onFieldChange
        // as flag 8. The next executeBindings then enables or greys out the first, offers and
        // orders switches.
        this.allNotificationsListener = object : InverseBindingListener {
            override fun onChange() {
                val allNotificationsSwitchisChecked = allNotificationsSwitch.isChecked
                val settings = settings
                if (settings != null) {
                    settings.pushEnabled = allNotificationsSwitchisChecked
                    val appUtils = DeviceUtils
                    val context = settings.mFragmentContext.context!!
                    val pushEnabled = settings.pushEnabled
                    val editor = appUtils.getEditor(context, "settingsPreference").putBoolean("allNotifications", pushEnabled)
                    editor.apply()
                    settings.notifyPropertyChanged(64)
                }
            }
        }
        // Saves the recently-viewed choice, then asks HomeActivity to insert its recently-viewed
        // section when the fragment is hosted there; any other host only gets the stored value.
        this.recentlyViewedListener = object : InverseBindingListener {
            override fun onChange() {
                val recentlyViewedSwitchisChecked = recentlyViewedSwitch.isChecked
                val settings = settings
                if (settings != null) {
                    settings.recentlyViewedEnabled = recentlyViewedSwitchisChecked
                    val appUtils = DeviceUtils
                    val context = settings.mFragmentContext.context!!
                    val recentlyViewedEnabled = settings.recentlyViewedEnabled
                    val editor = appUtils.getEditor(context, "settingsPreference").putBoolean("recentlyViewedProducts", recentlyViewedEnabled)
                    editor.apply()
                    if (settings.mFragmentContext.context is HomeActivity) (settings.mFragmentContext.context as HomeActivity).insertRecentlyViewedSection()
                }
            }
        }
        // Only persists the search-history choice under "searchHistory"; nothing else reacts here.
        this.searchHistoryListener = object : InverseBindingListener {
            override fun onChange() {
                val searchHistorySwitchisChecked = searchHistorySwitch.isChecked
                val settings = settings
                if (settings != null) {
                    settings.searchHistoryEnabled = searchHistorySwitchisChecked
                    val appUtils = DeviceUtils
                    val context = settings.mFragmentContext.context!!
                    val searchHistoryEnabled = settings.searchHistoryEnabled
                    val editor = appUtils.getEditor(context, "settingsPreference").putBoolean("searchHistory", searchHistoryEnabled)
                    editor.apply()
                }
            }
        }
        // Ids 1 to 4 are the cases handled in onClick, so changing an id here means changing it
        // there too.
        this.backClickListener = ClickHandler(this, 1)
        this.termsClickListener = ClickHandler(this, 2)
        this.contactClickListener = ClickHandler(this, 3)
        this.logoutClickListener = ClickHandler(this, 4)
        // Runs last, after every listener field is set, so the first executeBindings can attach
        // them all. It replaces the starting flags with the first-bind bit alone.
        invalidateAll()
    }

    /**
     * Flag 2 lets the next pass rebuild only the last-updated text and leave the switches alone.
     */
    override fun setTitle(title: String?) {
        this.title = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    // Field 0 means any property of the settings changed, 64 the all-notifications property.
    fun onChangeSettings(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        // Flag 8 on its own refreshes the enabled state and colours but not the five checked
        // states, which need flag 1 or 16.
        return if (fieldId == 64) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8
            }
            true
        } else {
            // Any other property returns false, so no rebind is requested.
            false
        }
    }

    /**
     * True while any flag bit is still waiting for executeBindings, which resets the flags to
     * zero.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    /**
     * Setting only bit 16 is enough for a full refresh, because every mask tested in
     * executeBindings (18, 25, 17 and 16) contains it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10
        }
        requestRebind()
    }

    override fun setSettings(settings: NotificationSettings?) {
        // Moves the slot-0 observation to the new settings object so its property changes arrive
        // in onFieldChange; passing null stops observing.
        updateRegistration(0, settings)
        this.settings = settings
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * No mask in executeBindings contains flag 4, so a new profile changes no view; the profile is
     * read only when onClick runs.
     */
    override fun setProfile(profile: HistoryClearer?) {
        this.profile = profile
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(1)
        super.requestRebind()

    }

    /**
     * Only slot 0, the settings object, is observed; returning true makes the framework schedule a
     * rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0) {
            `object` as NotificationSettings?
            return onChangeSettings(fieldId)
        }
        return false
    }

    public override fun executeBindings() {
        var pushEnabled = false
        var ordersEnabled = false
        var firstSwitchColorRes = 0
        var dirtyFlags: Long
        val notificationSettings: NotificationSettings?
        var str: String?
        var offersSwitchColorRes = 0
        var ordersSwitchColorRes = 0
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val strTitle = title
        notificationSettings = settings
        // Mask 18 is title or first bind, and the text is the last_updated resource formatted with
        // the title. Example: setTitle alone gives flags 2. Here 2 and 18 is 2, so this text is
        // rebuilt, while 2 and 25 and 2 and 16 are both zero, so nothing else changes.
        if (java.lang.Long.valueOf(dirtyFlags and 18).compareTo(0) != 0) {
            str = lastUpdatedText.resources.getString(`in`.sahit.R.string.last_updated, strTitle)
        } else {
            str = null
        }
        // Mask 25 covers settings replaced or changed (1), the master-switch property (8) and
        // first bind (16).
        val settingsValue = dirtyFlags and 25
        var generalEnabled = false
        var searchHistoryEnabled = false
        var recentlyViewedEnabled = false
        var offersEnabled = false
        if (java.lang.Long.valueOf(settingsValue).compareTo(0) != 0) {
            // The five checked states are read only under mask 17; with no settings they stay
            // false.
            if (java.lang.Long.valueOf(dirtyFlags and 17).compareTo(0) != 0 && notificationSettings != null) {
                ordersEnabled = notificationSettings.ordersEnabled
                generalEnabled = notificationSettings.abandonedCartEnabled
                recentlyViewedEnabled = notificationSettings.recentlyViewedEnabled
                searchHistoryEnabled = notificationSettings.searchHistoryEnabled
                offersEnabled = notificationSettings.offersEnabled
            }
            // With no settings the master state counts as off, so the dependent switches end up
            // disabled and drawn in the secondary colour.
            pushEnabled = notificationSettings?.pushEnabled ?: false
            if (java.lang.Long.valueOf(settingsValue).compareTo(0) != 0) {
                if (pushEnabled) {
                    dirtyFlags = dirtyFlags or 64 or 256 or 1024
                } else {
                    dirtyFlags = dirtyFlags or 32 or 128 or 512
                }
            }
            // Each of the three dependent switches gets the primary text colour when push is on
            // and the secondary one when it is off.
            firstSwitchColorRes = if (pushEnabled) ViewDataBinding.getColorFromResource(firstSwitch, `in`.sahit.R.color.text_color_primary) else ViewDataBinding.getColorFromResource(firstSwitch, `in`.sahit.R.color.text_color_secondary)
            val offersSwitchColorRes2 = offersSwitch
            offersSwitchColorRes = if (pushEnabled) ViewDataBinding.getColorFromResource(offersSwitchColorRes2, `in`.sahit.R.color.text_color_primary) else ViewDataBinding.getColorFromResource(offersSwitchColorRes2, `in`.sahit.R.color.text_color_secondary)
            ordersSwitchColorRes = if (pushEnabled) ViewDataBinding.getColorFromResource(ordersSwitch, `in`.sahit.R.color.text_color_primary) else ViewDataBinding.getColorFromResource(ordersSwitch, `in`.sahit.R.color.text_color_secondary)
        }
        // Example: setSettings gives flags 1, so all five switches are set from the new object; if
        // that object is null, they are all unchecked.
        if (java.lang.Long.valueOf(dirtyFlags and 17).compareTo(0) != 0) {
            CompoundButtonBindingAdapter.setChecked(firstSwitch, generalEnabled)
            CompoundButtonBindingAdapter.setChecked(recentlyViewedSwitch, recentlyViewedEnabled)
            CompoundButtonBindingAdapter.setChecked(searchHistorySwitch, searchHistoryEnabled)
            CompoundButtonBindingAdapter.setChecked(offersSwitch, offersEnabled)
            CompoundButtonBindingAdapter.setChecked(ordersSwitch, ordersEnabled)
        }
        // Only the first, offers and orders switches depend on the master state; the
        // recently-viewed and search-history switches stay enabled.
        if (java.lang.Long.valueOf(dirtyFlags and 25).compareTo(0) != 0) {
            firstSwitch.setEnabled(pushEnabled)
            firstSwitch.setTextColor(firstSwitchColorRes)
            CompoundButtonBindingAdapter.setChecked(allNotificationsSwitch, pushEnabled)
            offersSwitch.setEnabled(pushEnabled)
            offersSwitch.setTextColor(offersSwitchColorRes)
            ordersSwitch.setEnabled(pushEnabled)
            ordersSwitch.setTextColor(ordersSwitchColorRes)
        }
        // First bind only: listeners and fixed values are set once, so later passes never reattach
        // them. Each switch gets a null plain check listener plus its inverse listener, and the
        // switch container is sized to AppUtils.screenHeight.
        if (java.lang.Long.valueOf(dirtyFlags and 16).compareTo(0) != 0) {
            CompoundButtonBindingAdapter.setListeners(firstSwitch, null, generalSwitchListener)
            backButton.setOnClickListener(backClickListener)
            TextViewBindingAdapter.setText(versionText, versionText.resources.getString(`in`.sahit.R.string.app_version, "1.0.0"))
            logoutButton.setOnClickListener(logoutClickListener)
            CompoundButtonBindingAdapter.setListeners(allNotificationsSwitch, null, allNotificationsListener)
            CompoundButtonBindingAdapter.setListeners(recentlyViewedSwitch, null, recentlyViewedListener)
            termsText.setOnClickListener(termsClickListener)
            CompoundButtonBindingAdapter.setListeners(searchHistorySwitch, null, searchHistoryListener)
            contactText.setOnClickListener(contactClickListener)
            CompoundButtonBindingAdapter.setListeners(offersSwitch, null, offersListener)
            CompoundButtonBindingAdapter.setListeners(ordersSwitch, null, ordersListener)
            ImageBinder.BindingAdapters.setLayoutHeight(switchContainer, AppUtils.screenHeight)
        }
        // Uses str from the top of the method, which is null when this mask is clear, so the two
        // checks must keep the same mask.
        if (java.lang.Long.valueOf(dirtyFlags and 18).compareTo(0) != 0) {
            TextViewBindingAdapter.setText(lastUpdatedText, str)
        }
    }

    /**
     * Ids come from the ClickHandlers built in init. Every case does nothing while profile is
     * null, and unknown ids are ignored.
     */
    override fun onClick(i: Int, view: View?) {
        when (i) {
            // Id 1, from the back button, dismisses the profile's fragment context.
            1 -> {
                val profile = profile
                if (profile != null) {
                    profile.mFragmentContext.dismiss()
                }
            }
            // Id 2, from the terms text, clears recently viewed items through the profile.
            2 -> {
                profile?.clearRecentlyViewed()
            }
            // Id 3, from the contact text, clears search history through the profile.
            3 -> {
                profile?.clearSearchHistory()
            }
            // Id 4, from the logout button, opens app settings through the settings object on the
            // fragment's binding; the !! throws if that binding has none.
            4 -> {
                val profile = profile
                if (profile != null) {
                    profile.mFragmentContext.binding.settings!!.openAppSettings()
                }
            }
            else -> { /* no-op */
            }
        }
    }

    /**
     * Both are null: the layout has no included layouts and no views that are mapped by id alone.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        val sViewsWithIds: SparseIntArray? = null
    }
}
