/*
 * Carries a wishlist response filled by Gson, and turns its items into org.json structures for
 * sending elsewhere.
 */
package app.order.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONObject

class WishList : ResponseBase() {
    @SerializedName("totalCount")
    @Expose
    var totalCount = 0

    @SerializedName("wishList")
    @Expose
    var wishList = ArrayList<WishListItem>()
    /**
     * Builds an object that maps each item id to its qty; if two items share an id, the later put
     * replaces the earlier quantity.
     */
    fun toJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        for (item in wishList) {
            jsonObject.put(item.id, item.qty)
        }
        return jsonObject
    }

    /**
     * Produces one object with id, description and qty per item, in list order. A null qty leaves
     * that key out.
     */
    fun toJsonArray(): JSONArray {
        val jsonArray = JSONArray()
        for (item in wishList) {
            val jsonObject = JSONObject()
            jsonObject.put("id", item.id)
            jsonObject.put("description", item.description)
            jsonObject.put("qty", item.qty)
            jsonArray.put(jsonObject)
        }
        return jsonArray
    }
}
