/*
 * Closes the search view together with the shared database helper, or shows the camera choice
 * dialog over the search view's context, which must be an AppCompatActivity.
 */
package app.ui.actions

import androidx.appcompat.app.AppCompatActivity
import app.catalog.sort.CameraChoiceDialog
import app.ui.search.MaterialSearchView
import com.lorvilia.mobikul.activities.BaseActivity

class SearchViewController(var mMaterialSearchView: MaterialSearchView) {
    fun closeSearch() {
        BaseActivity.databaseHelper.close()
        mMaterialSearchView.close()
    }

    fun showSearchFragment() {
        val alertDialog = CameraChoiceDialog()
        alertDialog.show((mMaterialSearchView.context as AppCompatActivity).supportFragmentManager, CameraChoiceDialog::class.java.simpleName)
    }

}
