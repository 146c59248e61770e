/*
 * Builds a bottom sheet offering each sort option of the hosting catalog screen in two directions,
 * and pre-checks the button that matches the current sort. onCreateView inflates the layout first;
 * onActivityCreated then reads the options from the CatalogActivity's bound model and its sortData
 * array, so the host must be a CatalogActivity with a non-null model. getSortLabel supplies the
 * direction suffix shown after each option label. Checked changes go to RadioCheckListener once
 * every button exists.
 */
package app.catalog.sort

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import app.ui.binding.RadioGroupBinding2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.CatalogActivity
import `in`.sahit.R
import org.json.JSONException
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class SortBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var mContentViewBinding: RadioGroupBinding2

    private val keyPosition = "position"
    private val keyName = "name"
    private val keyPrice = "price"

    /**
     * These are only passed to getSortLabel to pick a suffix, and any value other than
     * orderAscending yields the descending suffix.
     */
    private val orderDescending = 1
    private val orderAscending = 2


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sort_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val catalogContent = (context as CatalogActivity).mContentViewBinding.mModel!!


        // Buttons are appended in pairs, ascending before descending, so each option's two choices
        // sit next to each other in the group.
        for (sortOption in catalogContent.sortingData) {

            val radioButton = RadioButton(context)
            radioButton.text = "${sortOption.label} " + getSortLabel(sortOption.code, orderAscending)
            radioButton.textSize = 14f
            radioButton.typeface = TypefaceUtils.load(context!!.assets, "fonts/Montserrat-Regular.ttf")
            radioButton.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_primary))
            mContentViewBinding.radioGroup.addView(radioButton)

            val descendingRadioButton = RadioButton(context)
            descendingRadioButton.text = "${sortOption.label} " + getSortLabel(sortOption.code, orderDescending)
            descendingRadioButton.textSize = 14f
            descendingRadioButton.typeface = TypefaceUtils.load(context!!.assets, "fonts/Montserrat-Regular.ttf")
            descendingRadioButton.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_primary))
            mContentViewBinding.radioGroup.addView(descendingRadioButton)

            // getString or getInt throws JSONException when an index is missing or of the wrong
            // type; catching it inside the loop lets the remaining options still be built.
            try {
                // The selected sort holds the key at index 0 and a direction flag at index 1 (0 selects the first button)
                if ((context as CatalogActivity).sortData.length() > 0) {
                    if ((context as CatalogActivity).sortData.getString(0) == sortOption.code) {
                        if ((context as CatalogActivity).sortData.getInt(1) == 0) {
                            radioButton.isChecked = true
                        } else {
                            descendingRadioButton.isChecked = true
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        // Attaching the listener after the loop means the isChecked calls above do not trigger it.
        mContentViewBinding.radioGroup.setOnCheckedChangeListener(RadioCheckListener(this@SortBottomSheetFragment))
    }

    /**
     * A name key gets the A-to-Z or Z-to-A suffix; every other key, null included, gets
     * low-to-high or high-to-low, so the position/price branch matches the fallback. For example,
     * key "price" with orderDescending returns sort_by_suffix_h2l.
     */
    private fun getSortLabel(key: String?, order: Int): String? {
        if (key == keyName) {
            if (order == orderAscending) {
                return getString(R.string.sort_by_suffix_a2z)
            } else {
                return getString(R.string.sort_by_suffix_z2a)
            }
        } else if (key == keyPosition || key == keyPrice) {
            if (order == orderAscending) {
                return getString(R.string.sort_by_suffix_l2h)
            } else {
                return getString(R.string.sort_by_suffix_h2l)
            }
        } else {
            if (order == orderAscending) {
                return getString(R.string.sort_by_suffix_l2h)
            } else {
                return getString(R.string.sort_by_suffix_h2l)
            }
        }
    }
}
