package app.ui.actions

import app.catalog.sort.CameraChoiceDialog

/**
 * Owns a reference to the fragment that a delegated action operates on.
 */
class FragmentContextHolder(legacyFragmentContext: CameraChoiceDialog) {

    /**
     * A var, so the target dialog can be replaced after construction.
     */
    var fragmentContext: CameraChoiceDialog = legacyFragmentContext
}
