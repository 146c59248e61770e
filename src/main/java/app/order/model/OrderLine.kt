/*
 * Gson model of one order line: product name, quantity, subtotal, margin, thumbnail and chosen
 * options. Prices come both as numbers (unformattedPrice, unformattedOriginalPrice) and as display
 * strings (price, originalPrice).
 */
package app.order.model

import app.order.model2.OptionsItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

    class OrderLine{
        @SerializedName("unformattedPrice")
        @Expose
        var unformattedPrice = 0.0

        @SerializedName("unformattedOriginalPrice")
        @Expose
        var unformattedOriginalPrice = 0.0

        @SerializedName("productName")
        @Expose
        var productName = ""

        @SerializedName("price")
        @Expose
        var price = ""


        @SerializedName("originalPrice")
        @Expose
        var originalPrice = ""

        @SerializedName("qty")
        @Expose
        var qty = ""

        @SerializedName("subTotal")
        @Expose
        var subTotal = ""

        /**
         * thumbNail and dominantColor are vals, so only Gson's reflection sets them after
         * construction.
         */
        @SerializedName("thumbNail")
        @Expose
        val thumbNail = ""

        @SerializedName("dominantColor")
        @Expose
        val dominantColor = ""

        /**
         * Read from the JSON key option, singular, even though the property is named options.
         */
        @SerializedName("option")
        @Expose
        var options : ArrayList<OptionsItem> = arrayListOf()

        @SerializedName("margin")
        @Expose
        var margin = ""

    }
