/*
 * Holds a mutable reference to a CurrencyFragment and nothing else.
 */
package app.ui.actions

import app.catalog.sort.CurrencyFragment

class FragmentHolder(var mFragmentContext: CurrencyFragment)
