package app.ui.actions

import androidx.fragment.app.DialogFragment

/** Holds the sheet listing an order's items to review, which closes when an item is picked to review. */
class StateModel(@JvmField val fragment: DialogFragment)
