/*
 * Click handler for the product page's samples. Action 0 asks the activity to refresh its
 * selection. Action 1 opens the sample file chosen by the clicked view's integer tag.
 */
package com.lorvilia.mobikul.activities

import android.view.View
import app.shared.base.helpers.FileOpener

class SampleDataClickListener(private val action: Int,private val activity: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                with(activity as ProductDetailsActivity) {
                    updateSelection()
                }
            }
            1 -> {
                with(activity as ProductDetailsActivity) {
                    if (hasSampleData()) {
                        val items = mContentViewBinding.data?.samples?.linkSampleData ?: throw NullPointerException()
                        // The view's tag is the sample's index in linkSampleData, so sample views
                        // must be tagged with Int positions.
                        val sampleItem = items[v!!.getTag() as Int]
                        FileOpener.open(this, sampleItem.url, sampleItem.fileName, sampleItem.mimeType)
                    }

                }
            }
            else -> throw NullPointerException()
        }

    }
}
