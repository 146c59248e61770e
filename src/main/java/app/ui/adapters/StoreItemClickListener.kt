/*
 * Handles a tap on a store row that has no sub-stores. It first clears the saved store. For any id
 * other than "1" it closes the HomeActivity drawer, marks the row expanded and saves the new
 * store's id, code and name. It logs an event, refreshes the list, and in every case starts
 * SplashScreenActivity again.
 */
package app.ui.adapters

import app.home.data.StoreData
import app.util.DeviceUtils
import app.util.Tracker
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.SplashScreenActivity

import android.content.Intent

import android.view.View

class StoreItemClickListener(private val adapter: StoreListAdapter, private val item: StoreData, private val holder: StoreListAdapter.StoreViewHolder) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        val appPreferences = DeviceUtils
        // The store must be cleared before the new one is saved, or old values could mix with the
        // new ones.
        appPreferences.clearStore(adapter.fragment.context!!)
         // Id "1" skips saving, so the splash restarts with no store set.
         if (item.id != "1") {
             (adapter.fragment.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
            adapter.expandedPosition = holder.adapterPosition
            appPreferences.setStoreId(adapter.fragment.context!!, item.id)
            appPreferences.setStoreCode(adapter.fragment.context!!, item.code)
            appPreferences.setStoreName(adapter.fragment.context!!, item.name)
            Tracker.trackEvent(adapter.fragment.context!!)
            adapter.notifyDataSetChanged()
        }
        // This runs on every tap, whatever the id.
        adapter.fragment.startActivity(Intent(adapter.fragment.context, SplashScreenActivity::class.java))
    }
}
