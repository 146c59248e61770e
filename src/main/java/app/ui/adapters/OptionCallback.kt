package app.ui.adapters

/**
 * A list row's option that hands the choice on, as [ReviewOptionHolder] does.
 */
interface OptionCallback
