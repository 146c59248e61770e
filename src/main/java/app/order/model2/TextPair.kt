/*
 * Holds a primary and a secondary string on a BaseObservable, and its setters do not call
 * notifyPropertyChanged.
 */
package app.order.model2

import androidx.databinding.BaseObservable

class TextPair : BaseObservable() {
    var primary: String = ""
    var secondary: String = ""
}
