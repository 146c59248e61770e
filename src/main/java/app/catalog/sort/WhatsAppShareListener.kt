/*
 * Shares the product's images and description to WhatsApp. On a tap, it passes the fragment's
 * helper context, images, product id and binding title to ShareHelper.startImageDownload with the
 * com.whatsapp package.
 */
package app.catalog.sort

import app.catalog.sort.ShareImagesFragment.ItemAction
import app.ui.actions.ShareHelper

internal class WhatsAppShareListener(private val fragment: ShareImagesFragment) :
    ItemAction {
    override fun onShareClick() {
        ShareHelper.startImageDownload(
            fragment.mContentViewBinding.headerItem!!.mFragmentContext,
            fragment.context!!,
            fragment.listOfImages,
            fragment.productId,
            fragment.mContentViewBinding.title!!,
            "com.whatsapp"
        )
    }
}
