package app.catalog.sort

import app.ui.actions.ShareHelper

class ShareToFacebook(private val fragment: ShareImagesFragment) : ShareImagesFragment.ItemAction {
    override fun onShareClick() {
        ShareHelper.shareImages(fragment.binding.shareHelper!!.fragment, fragment.context!!, fragment.images!!, fragment.productId!!, fragment.binding.shareDescription!!, "com.facebook.lite")
    }
}
