/*
 * Maps drawer item ids to dialog fragments, which are shown on the host activity's fragment
 * manager and tagged with their class simple name. The drawer is closed after every call, whatever
 * the id.
 */
package app.ui.actions

import app.catalog.sort.AccountFragment
import app.catalog.sort.CurrencyFragment
import app.catalog.sort.HomeFragment
import app.catalog.sort.LanguageBottomSheet
import app.catalog.sort.SettingsFragment
import com.lorvilia.mobikul.activities.HomeActivity

/**
 * Показ диалоговых фрагментов из пунктов бокового меню.
 */
class DrawerFragmentNavigator(val mFragmentContext: HomeFragment) {

    /**
     * Показывает диалоговый фрагмент по [id] пункта меню (101–104; другие id ничего
     * не показывают), затем закрывает боковое меню.
     */
    fun showFragment(id: Int) {
        // For example, id 103 shows CurrencyFragment, while id 105 matches no branch, so nothing
        // is shown but the drawer still closes.
        when (id) {
            101 -> {
                // activity!! throws if the fragment is not attached to an activity.
                AccountFragment().show(mFragmentContext.activity!!.supportFragmentManager, AccountFragment::class.java.simpleName)
            }
            102 -> {
                LanguageBottomSheet().show(mFragmentContext.activity!!.supportFragmentManager, LanguageBottomSheet::class.java.simpleName)
            }
            103 -> {
                CurrencyFragment().show(mFragmentContext.activity!!.supportFragmentManager, CurrencyFragment::class.java.simpleName)
            }
            104 -> {
                SettingsFragment().show(mFragmentContext.activity!!.supportFragmentManager, SettingsFragment::class.java.simpleName)
            }
        }
        (mFragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
    }
}
