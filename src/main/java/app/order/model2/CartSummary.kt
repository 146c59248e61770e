package app.order.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
Summary includes product items along with the totals.
 */
class CartSummary : ResponseBase() {
    /**
     * Read from the "itemList" key and typed as OrderItem3, unlike the OrderItem list in
     * OrderSummary2.
     */
    @Expose
    @SerializedName("itemList")
    var items = ArrayList<OrderItem3>()

    @Expose
    @SerializedName("totals")
    var totals = ArrayList<TotalItem>()
}
