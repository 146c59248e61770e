package app.ui.adapters

/**
 * Results of the home page's sections: a [app.home.HomeState] may carry the listener to tell.
 */
class ResultHandler {
    interface ResultListener
}
