package app.ui.adapters

/**
 * Hears of the choice made among a list's options; a [ReviewOptionHolder] carries it.
 */
interface OptionListener
