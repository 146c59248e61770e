/*
 * Starts ShareHelper's image download with the fragment's images, product id and title, passing
 * com.facebook.katana as the target package.
 */
package app.catalog.sort

import app.ui.actions.ShareHelper

class FacebookShare(private val fragment: ShareImagesFragment) : ShareImagesFragment.ItemAction {
    override fun onShareClick() = ShareHelper.startImageDownload(fragment.mContentViewBinding.headerItem!!.mFragmentContext, fragment.context!!, fragment.listOfImages, fragment.productId, fragment.mContentViewBinding.title!!, "com.facebook.katana")
}
