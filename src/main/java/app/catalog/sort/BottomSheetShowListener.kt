/*
 * Show listener shared by sheets that register it: when a bottom sheet dialog appears, it finds
 * the sheet's container view and sets that view's peek height to the screen height.
 */
package app.catalog.sort

import android.content.DialogInterface
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.util.AppUtils

import `in`.sahit.R

object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val view = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(view!!)
        // Let the sheet open up to the full screen height
        behavior.peekHeight = AppUtils.screenHeight
    }
}
