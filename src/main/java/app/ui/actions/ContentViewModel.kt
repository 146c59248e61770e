package app.ui.actions

import app.catalog.sort.AccountFragment

/** Holds the websites sheet for its binding, whose close icon dismisses it. */
class ContentViewModel(@JvmField val owner: AccountFragment)
