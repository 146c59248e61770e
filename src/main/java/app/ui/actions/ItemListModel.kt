package app.ui.actions

import app.catalog.sort.LanguageBottomSheet

/** Holds the store (language) sheet for its binding, whose close icon dismisses it. */
class ItemListModel(@JvmField val fragmentContext: LanguageBottomSheet)
