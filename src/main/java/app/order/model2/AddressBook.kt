/*
 * Holds the address book reply: a count, the billing and shipping entries, and any extra
 * addresses, each as an AddressOption. Every member starts non-null in case the JSON omits it.
 */
package app.order.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddressBook : ResponseBase()  {
    @SerializedName("addressCount") @Expose var addressCount: Int = 0
    @SerializedName("billingAddress") @Expose var billingAddress: AddressOption = AddressOption()
    @SerializedName("shippingAddress") @Expose var shippingAddress: AddressOption = AddressOption()
    @SerializedName("additionalAddress") @Expose var additionalAddresses: ArrayList<AddressOption> = ArrayList<AddressOption>()
}
