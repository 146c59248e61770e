/*
 * Opens a category picked from the navigation drawer. A category with children pushes a new list
 * of those children into the drawer, while a leaf opens the catalog for that category and closes
 * the drawer.
 */
package app.ui.actions

import android.content.Intent
import androidx.fragment.app.FragmentTransaction
import app.catalog.sort.FragmentHost
import app.home.data.Category
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.HomeActivity
import `in`.sahit.R

class CategoryNavigator2(val mFragmentContext: FragmentHost) {
    fun openCategory(categoryData: Category) {
        if (categoryData.hasChildren) {
            val fragmentTransaction: FragmentTransaction? = mFragmentContext.fragmentManager?.beginTransaction()
            // If the host has no fragment manager, the tap does nothing. The back stack entry lets
            // back return to the parent list.
            fragmentTransaction?.let {
                fragmentTransaction.replace(R.id.nav_drawer_start_frame, FragmentHost.newInstance(categoryData.children), "childCategoryFragmentTag")
                fragmentTransaction.addToBackStack("childCategoryFragmentTag")
                fragmentTransaction.commit()
            }
        } else {
            val catalogIntent = Intent(mFragmentContext.context, CatalogActivity::class.java)
            catalogIntent.putExtra("catalogType", "category")
            catalogIntent.putExtra("catalogTitle", categoryData.name)
            catalogIntent.putExtra("catalogId", categoryData.id)
            mFragmentContext.startActivity(catalogIntent)
            (mFragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
        }
    }
}
