package app.catalog.sort

import app.ui.actions.ShareHelper

class FacebookShare(private val fragment: ShareImagesFragment) : ShareImagesFragment.ItemAction {
    override fun onShareClick() = ShareHelper.share(fragment.mContentViewBinding.helper!!.fragment, fragment.context!!, ShareImagesFragment.getImages(fragment), ShareImagesFragment.getProductId(fragment), fragment.mContentViewBinding.shareDescription!!, "com.facebook.katana")
}
