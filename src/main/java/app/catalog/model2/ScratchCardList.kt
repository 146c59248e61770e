/*
 * Response type that adds a list of ScratchCard entries to ResponseBase; the list is empty when
 * the key is missing.
 */
package app.catalog.model2

import app.home.ResponseBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScratchCardList : ResponseBase() {

    @SerializedName("scratchCards")
    @Expose
    val scratchCards: ArrayList<ScratchCard> = ArrayList()
}
