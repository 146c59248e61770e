package app.catalog.sort

import app.ui.actions.ShareHelper

class FacebookShare(private val fragment: ShareImagesFragment) : ShareImagesFragment.ItemAction {
    override fun onShareClick() = ShareHelper.share(fragment.mContentViewBinding.headerItem!!.mFragmentContext, fragment.context!!, ShareImagesFragment.getImages(fragment), ShareImagesFragment.getProductId(fragment), fragment.mContentViewBinding.title!!, "com.facebook.katana")
}
