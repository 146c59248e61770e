package app.ui.actions

import app.catalog.sort.BaseFragment2

/**
 * The var lets callers swap the held fragment later.
 */
class FragmentContextHolder3(var mFragmentContext : BaseFragment2)
