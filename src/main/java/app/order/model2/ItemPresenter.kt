/*
 * Holds a single mutable email string, set at construction.
 */
package app.order.model2

class ItemPresenter {

    var email:String
    constructor(email: String){
        this.email = email
    }
}
