/*
 * Holds an OrderListFragment reference that can be replaced after construction.
 */
package app.ui.actions

import app.catalog.sort.OrderListFragment

internal class FragmentContextHolder2(var mFragmentContext: OrderListFragment)
