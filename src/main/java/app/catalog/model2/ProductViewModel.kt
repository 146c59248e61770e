/*
 * Observable state for one selectable UI item. Only setting selected notifies data-binding
 * observers; the other properties are plain fields.
 */
package app.catalog.model2

import androidx.databinding.BaseObservable

class ProductViewModel : BaseObservable() {

    var selected : Boolean = false
        set(value) {
        field = value
        // data binding field id of "selected"
        notifyPropertyChanged(16)
    }
    var label: String = ""
    var text: String = ""
    var hint: String = ""
    var enabled: Boolean = true
    var count: Int = 0
}
