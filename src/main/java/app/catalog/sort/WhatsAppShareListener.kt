package app.catalog.sort

import app.catalog.sort.ShareImagesFragment.ItemAction
import app.ui.actions.ShareHelper

internal class WhatsAppShareListener(private val fragment: ShareImagesFragment) :
    ItemAction {
    override fun onShareClick() {
        ShareHelper.shareToApp(
            fragment.mContentViewBinding.headerItem!!.fragment,
            fragment.context!!,
            fragment.listOfImages,
            fragment.productId,
            fragment.mContentViewBinding.title!!,
            "com.whatsapp"
        )
    }
}
