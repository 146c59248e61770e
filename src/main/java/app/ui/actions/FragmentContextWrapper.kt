/*
 * Holds a read-only reference to the FragmentHost given at construction.
 */
package app.ui.actions

import app.catalog.sort.FragmentHost

class FragmentContextWrapper(legacyFragmentContext: FragmentHost) {

    val fragmentContext: FragmentHost = legacyFragmentContext
}
