/*
 * Groups the tags and products lists of a suggestion result. Both start empty and are val, so Gson
 * replaces them by reflection.
 */
package app.catalog.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SuggestedProductsData {

    @Expose
    @SerializedName("tags")
    val tags = ArrayList<TagItem>()

    @Expose
    @SerializedName("products")
    val products = ArrayList<ProductItem>()

}
