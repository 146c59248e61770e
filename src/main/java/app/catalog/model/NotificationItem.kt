/*
 * Holds one notification parsed by Gson: an id, title, content and type string. It can also carry
 * a category and a product, each given by name and id, plus a banner and a color string. Every
 * field starts as an empty string, which remains when its key is absent.
 */
package app.catalog.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationItem {

    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("content")
    var content: String = ""

    @Expose
    @SerializedName("notificationType")
    var notificationType: String = ""

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("categoryName")
    var categoryName: String = ""

    @Expose
    @SerializedName("categoryId")
    var categoryId: String = ""

    @Expose
    @SerializedName("productName")
    var productName: String = ""

    @Expose
    @SerializedName("productId")
    var productId: String = ""

    @Expose
    @SerializedName("banner")
    var banner: String = ""

    /**
     * Declared val unlike the other fields, so Kotlin code cannot reassign it, though Gson still
     * sets it by reflection.
     */
    @Expose
    @SerializedName("dominantColor")
    val dominantColor: String = ""

}
