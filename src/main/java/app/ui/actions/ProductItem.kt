/*
 * Maps a drawer item id to the activity it opens from HomeFragment, then closes the drawer of the
 * hosting HomeActivity. Ids 101 through 109 each start exactly one activity. The address book and
 * catalog targets also receive extras that set how they behave.
 */
package app.ui.actions

import android.content.Intent
import app.catalog.sort.HomeFragment
import com.lorvilia.mobikul.activities.AccountInfoActivity
import com.lorvilia.mobikul.activities.AddressBookActivity
import com.lorvilia.mobikul.activities.BankDetailsActivity
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.DashboardActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity
import com.lorvilia.mobikul.activities.MyOrdersActivity
import com.lorvilia.mobikul.activities.MyReviewListActivity
import com.lorvilia.mobikul.activities.MyWishListActivity
import `in`.sahit.R

class ProductItem(val mFragmentContext: HomeFragment) {

    fun navigate(id: Int) {
        // An id outside 101 to 109 matches no branch, so nothing starts but the drawer still
        // closes; for example, navigate(110) only closes the drawer.
        when (id) {
            101 ->
                mFragmentContext.startActivity(Intent(mFragmentContext.context, DashboardActivity::class.java))
            102 ->
                mFragmentContext.startActivity(Intent(mFragmentContext.context, MyWishListActivity::class.java))
            103 ->
                mFragmentContext.startActivity(Intent(mFragmentContext.context, MyOrdersActivity::class.java))
            104 -> {
                mFragmentContext.startActivity(Intent(mFragmentContext.context, MyDownloadableProductsActivity::class.java))
            }
            105 ->
                mFragmentContext.startActivity(Intent(mFragmentContext.context, MyReviewListActivity::class.java))
            // This branch alone asserts the context with !!, so it throws if the fragment has no
            // context. It skips address selection and passes the address book title from
            // resources.
            106 ->
                mFragmentContext.startActivity(Intent(mFragmentContext.context!!, AddressBookActivity::class.java).putExtra("skipAddressSelection", true)
                        .putExtra("addressBookTitle", mFragmentContext.getString(R.string.activity_title_address_book)))
            107 -> {
                mFragmentContext.startActivity(Intent(mFragmentContext.context, AccountInfoActivity::class.java))
            }
            108 -> {
                mFragmentContext.startActivity(Intent(mFragmentContext.context, BankDetailsActivity::class.java))
            }
            // The shared-products list reuses CatalogActivity, uses the same mySharedProducts
            // value as both type and id, and hides product options.
            109 ->mFragmentContext.startActivity(Intent(mFragmentContext.context, CatalogActivity::class.java)
                    .putExtra("catalogType", "mySharedProducts")
                    .putExtra("catalogId", "mySharedProducts")
                    .putExtra("catalogTitle", mFragmentContext.getString(R.string.my_shared_products))
                    .putExtra("hideProductOptions", true))
        }
        (mFragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
    }
}
