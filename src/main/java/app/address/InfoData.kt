/*
 * Holds one address as mutable street, city, region, postcode and country strings.
 */
package app.address

class InfoData(
    var street: String,
    var city: String,
    var region : String,
    var postcode : String,
    var country  : String,
    state : String) {

}
