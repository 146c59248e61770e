package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.catalog.model2.MediaItem
import app.ui.binding.BannerBinding
import app.ui.binding.ViewPagerBinding
import app.util.ImageBinder
import com.lorvilia.mobikul.R
import com.lorvilia.mobikul.customviews.ZoomImageView

/**
 * A product's pictures full screen, one a page (each can be zoomed), with a strip of thumbnails below;
 * a tap on a thumbnail turns to its picture.
 *
 * Extras: "position" (the picture shown first), "imageGalleryData" (the product's media),
 * "smallImageGalleryData" and "largeImageGalleryData" (their thumbnail and full-size URLs).
 */
class FullScreenImageScrollActivity : BaseActivity() {

    lateinit var mContentViewBinding: ViewPagerBinding

    private var images = ArrayList<MediaItem>()
    private var largeImages = ArrayList<String>()
    private val thumbnails = ArrayList<BannerBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_image_scroll)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        images = intent.getParcelableArrayListExtra("imageGalleryData") ?: ArrayList()
        // The full-size URLs come from "largeImageGalleryData" when given, otherwise from each
        // media item. The pager counts largeImages, the strip counts images, and a thumbnail at
        // index i turns to page i.
        largeImages = intent.getStringArrayListExtra("largeImageGalleryData") ?: ArrayList(images.map { it.largeImage })
        val position = intent.getIntExtra("position", 0)

        mContentViewBinding.pager.adapter = LargeImageAdapter()
        mContentViewBinding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectThumbnail(position)
            }
        })
        images.forEachIndexed { index, image ->
            val thumbnail: BannerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_product_small_image_view, mContentViewBinding.tabs, false)
            thumbnail.setBanner(image)
            thumbnail.executePendingBindings()
            thumbnail.root.setOnClickListener { mContentViewBinding.pager.currentItem = index }
            mContentViewBinding.tabs.addView(thumbnail.root)
            thumbnails.add(thumbnail)
        }
        // The first thumbnail is marked directly because a pager already on page 0 fires no
        // onPageSelected for position 0.
        mContentViewBinding.pager.currentItem = position
        selectThumbnail(position)
    }

    /** Marks the thumbnail of the picture shown and scrolls the strip to it. */
    fun selectThumbnail(position: Int) {
        // The picture shown is at full opacity; the other thumbnails are dimmed to half.
        thumbnails.forEachIndexed { index, thumbnail -> thumbnail.root.alpha = if (index == position) 1f else 0.5f }
        // getOrNull ignores a position with no thumbnail. During onCreate the strip is not laid
        // out yet, so left is 0 and the strip does not move.
        thumbnails.getOrNull(position)?.let { mContentViewBinding.scroller.smoothScrollTo(it.root.left, 0) }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /** The full-size pictures. */
    private inner class LargeImageAdapter : PagerAdapter() {

        override fun getCount(): Int = largeImages.size

        /**
         * instantiateItem() returns the page view itself as its key.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ZoomImageView(container.context)
            ImageBinder.BindingAdapters.loadImage(image, largeImages[position], null)
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The pager drops pages far from the current one; their views are removed here and
            // rebuilt when they come back.
            container.removeView(obj as View)
        }
    }
}
