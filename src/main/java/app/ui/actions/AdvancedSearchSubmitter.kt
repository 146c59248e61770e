/*
 * Turns the advanced-search form into a JSON query and opens the catalog with it. submit walks the
 * fields of the bound item in order, finds each field's input views in the card by tags built from
 * the field's index, and writes one entry per field into searchParams, keyed by that index. A flag
 * records whether anything was filled in. Only when it is set is the JSON string handed to the
 * catalog; otherwise an alert asks the user to pick at least one option.
 */
package app.ui.actions

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import app.util.DialogUtils
import com.lorvilia.mobikul.activities.AdvancedSearchActivity
import com.lorvilia.mobikul.activities.CatalogActivity
import `in`.sahit.R
import org.json.JSONObject

/**
 * Holds the activity whose binding supplies both the field list and the card containing the input
 * views.
 */
class AdvancedSearchSubmitter(val mContext: AdvancedSearchActivity) {

    /**
     * Keys are field indices as strings, such as "0" or "1", and each value is an object with
     * code, inputType and value.
     */
    var searchParams = JSONObject()

    fun submit() {
        var flag = false // to check if atleast one option has been filled
        // Reset on each submit so entries from an earlier submission do not carry over.
        searchParams = JSONObject()
        // mItem must be set before submit, since !! throws otherwise. Each field's views must
        // exist under the matching tag, as a missing view makes the cast fail. Input types other
        // than the four below add no entry.
        mContext.mContentViewBinding.mItem!!.fields.forEachIndexed { index, attribute ->
            when (attribute.inputType) {
                "select" -> {
                    val attributeSelectJsonObject = JSONObject()
                    val valueJsonObject = JSONObject()
                    for (i in 0 until attribute.options.size) {
                        // Checkbox tags combine the field index and option index; for example,
                        // field 2, option 1 gives inputType/2/check/1.
                        val checkBox = mContext.mContentViewBinding.card.findViewWithTag("inputType/$index/check/$i") as CheckBox
                        if (checkBox.isChecked) {
                            // Every option is written, checked or not, so the value object lists
                            // all option values as "true" or "false" strings.
                            valueJsonObject.put(attribute.options[i].value, "true")
                            flag = true
                        } else {
                            valueJsonObject.put(attribute.options[i].value, "false")
                        }
                    }
                    attributeSelectJsonObject.put("code", attribute.attributeCode)
                    attributeSelectJsonObject.put("inputType", "select")
                    attributeSelectJsonObject.put("value", valueJsonObject)
                    searchParams.put("$index", attributeSelectJsonObject)
                }
                "string" -> {
                    val editText = mContext.mContentViewBinding.card.findViewWithTag("inputType/$index") as EditText
                    // Whitespace-only text does not count as filled, but the untrimmed text is
                    // still sent as the value.
                    if (editText.text.toString().trim { it <= ' ' } != "") {
                        flag = true
                    }
                    run {
                        val attributeTextJsonObject = JSONObject()
                        attributeTextJsonObject.put("code", attribute.attributeCode)
                        attributeTextJsonObject.put("value", editText.text.toString())
                        attributeTextJsonObject.put("inputType", "string")
                        searchParams.put("$index", attributeTextJsonObject)
                    }
                }
                "date" -> {
                    val viewLayout = mContext.mContentViewBinding.card.findViewWithTag("inputType/$index") as LinearLayout
                    val from = viewLayout.findViewWithTag("dateFrom") as EditText
                    val to = viewLayout.findViewWithTag("dateTo") as EditText
                    // A date range counts as filled only when both ends have non-blank text. One
                    // end alone is still sent but does not set the flag.
                    if (from.text.toString().trim { it <= ' ' } != "") {
                        if (to.text.toString().trim { it <= ' ' } != "") {
                            flag = true
                        }
                    }
                    val attributeDateJsonObject = JSONObject()
                    attributeDateJsonObject.put("code", attribute.attributeCode)
                    attributeDateJsonObject.put("inputType", "date")
                    val valueJsonObject = JSONObject()
                    // Unlike the string case, both ends are sent trimmed.
                    valueJsonObject.put("from", from.text.toString().trim { it <= ' ' })
                    valueJsonObject.put("to", to.text.toString().trim { it <= ' ' })
                    attributeDateJsonObject.put("value", valueJsonObject)
                    searchParams.put("$index", attributeDateJsonObject)
                }
                "price" -> {
                    val viewLayout = mContext.mContentViewBinding.card.findViewWithTag("inputType/$index") as LinearLayout
                    val from = viewLayout.findViewWithTag("priceFrom") as EditText
                    val to = viewLayout.findViewWithTag("priceTo") as EditText
                    // Same rule as dates: both price ends must be non-blank to count.
                    if (from.text.toString().trim { it <= ' ' } != "") {
                        if (to.text.toString().trim { it <= ' ' } != "") {
                            flag = true
                        }
                    }
                    val attributePriceJsonObject = JSONObject()
                    attributePriceJsonObject.put("code", attribute.attributeCode)
                    attributePriceJsonObject.put("inputType", "price")
                    val valueJsonObject = JSONObject()
                    valueJsonObject.put("from", from.text.toString().trim { it <= ' ' })
                    valueJsonObject.put("to", to.text.toString().trim { it <= ' ' })
                    attributePriceJsonObject.put("value", valueJsonObject)
                    searchParams.put("$index", attributePriceJsonObject)
                }
            }
        }
        // Example: one ticked checkbox with everything else empty sets the flag, so the catalog
        // opens with every field's entry, empty ones included.
        if (flag) {
            val catalogIntent = Intent(mContext, CatalogActivity::class.java)
            catalogIntent.putExtra("catalogType", "advSearch")
            catalogIntent.putExtra("catalogTitle", mContext.resources.getString(R.string.activity_title_advanced_search))
            // The whole query travels as a JSON string in the catalogId extra, alongside
            // catalogType advSearch.
            catalogIntent.putExtra("catalogId", searchParams.toString())
            mContext.startActivity(catalogIntent)
        } else {
            DialogUtils.showAlertDialog(
                mContext,
                mContext.getString(R.string.advance_search_nothing_selected),
                mContext.getString(R.string.advance_search_please_select_one_option_message),
                true,
                mContext.getString(R.string.ok),
                null
            )
        }
    }
}
