/*
 * Share-screen action that copies the fragment's title text to the clipboard and passes a success
 * message from the string resources.
 */
package app.catalog.sort

import app.util.AppUtils

import `in`.sahit.R

class CopyDescriptionAction(private val fragment: ShareImagesFragment) : ShareImagesFragment.ItemAction {
    override fun onShareClick() {
        AppUtils.copyToClipboard(fragment.context!!, fragment.mContentViewBinding.title!!, fragment.getString(R.string.description_copied_successfully))
    }
}
