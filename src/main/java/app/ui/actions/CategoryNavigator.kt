/*
 * Handles a tap on a drawer category: a category with children opens a nested child list inside
 * the drawer, and one without children opens the catalog and closes the drawer.
 */
package app.ui.actions

import android.content.Intent
import app.catalog.sort.FragmentHost
import app.catalog.sort.HomeFragment
import app.home.data.Category
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.HomeActivity
import `in`.sahit.R

/**
 * Переход по категории из бокового меню.
 */
class CategoryNavigator(val mFragmentContext: HomeFragment) {

    /** Если у категории есть дочерние — показывает ChildCategoryFragment в
     *  nav_drawer_start_frame с добавлением в back stack; иначе открывает CatalogActivity
     *  и закрывает боковое меню. */
    fun openCategory(categoryData: Category) {
        if (categoryData.hasChildren) {
            val fragmentManager = mFragmentContext.fragmentManager
            val beginTransaction = fragmentManager?.beginTransaction()
            // If the fragment manager is null, no transaction is made and the tap does nothing.
            if (beginTransaction != null) {
                beginTransaction.replace(R.id.nav_drawer_start_frame, FragmentHost.newInstance(categoryData.children), "childCategoryFragmentTag")
                // Adding the transaction to the back stack lets Back restore the previous category
                // list inside the drawer.
                beginTransaction.addToBackStack("childCategoryFragmentTag")
                beginTransaction.commit()
            }
        } else {
            val intent = Intent(mFragmentContext.context, CatalogActivity::class.java)
            intent.putExtra("catalogType", "category")
            intent.putExtra("catalogTitle", categoryData.name)
            intent.putExtra("catalogId", categoryData.id)
            // The catalog receives the type "category" and the category's name and id. The cast
            // that follows requires the fragment's context to be a HomeActivity.
            mFragmentContext.startActivity(intent)
            (mFragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
        }
    }
}
