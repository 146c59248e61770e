package app.ui.actions

/**
 * Declares no members, so instances carry no state.
 */
class Placeholder
