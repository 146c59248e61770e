/*
 * Shows a daily rewards screen with a two-column grid of seven reward entries and a reminder
 * switch. Turning the switch on starts a calendar permission check. Once WRITE_CALENDAR is held,
 * either at once or after the user grants it in onRequestPermissionsResult, writeRewardReminder
 * inserts one calendar event for the next day. A denial turns the switch back off. The toolbar's
 * up arrow finishes the activity.
 */
package com.lorvilia.mobikul.activities

import android.Manifest
import android.content.ContentValues
import android.provider.CalendarContract
import android.text.format.DateUtils
import java.util.TimeZone
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.adapters.DailyRewardAdapter
import app.ui.binding.SettingsBaseBinding
import app.core.flags.IndexedFlag
import com.lorvilia.mobikul.R

class DailyRewardsActivity : AppCompatActivity() {

    lateinit var mContentViewBinder: SettingsBaseBinding
    /**
     * Writes the reminder at once when WRITE_CALENDAR is already held. Otherwise, on API 23 and
     * up, it asks for the permission with request code 1016 and leaves the write to
     * onRequestPermissionsResult. Below API 23 nothing happens when the permission is missing.
     */
    fun requestCalendarPermission() {

        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            // Request the permission
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_CALENDAR),
                        1016)
            }
        } else writeRewardReminder()
    }

    /** Puts tomorrow's daily reward in the calendar, as a reminder to come back and collect it. */
    private fun writeRewardReminder() {
        // The event starts exactly 24 hours from now and lasts one hour, so a tap at 10:00 gives
        // 10:00 to 11:00 the next day.
        val start = System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS
        contentResolver.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, 1L)
            put(CalendarContract.Events.TITLE, getString(R.string.daily_reward_reminder))
            put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.DTEND, start + DateUtils.HOUR_IN_MILLIS)
            // The calendar provider requires a time zone on inserted events.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        })
    }

    companion object {
        fun createIntent(context: Context): Intent{
            return Intent(context,DailyRewardsActivity::class.java)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }



        mContentViewBinder= DataBindingUtil.setContentView(this,
                R.layout.activity_daily_rewards)
        // The empty title leaves only the up arrow, and onOptionsItemSelected turns its
        // android.R.id.home clicks into finish().
        setSupportActionBar(mContentViewBinder.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)



        mContentViewBinder.list.layoutManager = GridLayoutManager(this, 2)


        // Entries 1 to 3 are flagged true and entries 4 to 7 false; the adapter gets this list as
        // it is.
        val dailyRewards = arrayListOf<IndexedFlag>(
                IndexedFlag(1, true),
                IndexedFlag(2, true),
                IndexedFlag(3, true),
                IndexedFlag(4, false),
                IndexedFlag(5, false),
                IndexedFlag(6, false),
                IndexedFlag(7, false))
        val dailyRewardAdapter = DailyRewardAdapter(dailyRewards)
        mContentViewBinder.list.adapter = dailyRewardAdapter


        // Only switching on does anything here. Switching off does nothing, including when
        // onRequestPermissionsResult unchecks the switch after a denial.
        mContentViewBinder.remindSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                requestCalendarPermission()
            }
        }

    }

    /**
     * Returns true without inflating a menu, so the bar carries no items beyond the up arrow.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id = item?.itemId
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1016 matches the request code used in requestCalendarPermission. An empty grantResults,
        // as when the request is interrupted, is handled as a denial.
        if (requestCode == 1016){
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this,"Calendar Permission Granted",Toast.LENGTH_SHORT).show()
                writeRewardReminder()
            }else{
                mContentViewBinder.remindSwitch.isChecked = false
                Toast.makeText(this,"Calendar Permission Denied",Toast.LENGTH_SHORT).show()
            }
        }
    }




}
