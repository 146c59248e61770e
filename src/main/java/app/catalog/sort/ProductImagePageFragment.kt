package app.catalog.sort

import `in`.sahit.R
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.catalog.model2.MediaItem
import app.ui.actions.ImageGalleryLauncher
import app.ui.binding.PlayerItemBinding
import java.util.HashMap

class ProductImagePageFragment : BaseBottomSheetFragment() {

    companion object {
        fun newInstance(items: ArrayList<MediaItem>, options: Int, productName: String): ProductImagePageFragment {
            val fragment = ProductImagePageFragment()
            val args = Bundle()
            args.putParcelableArrayList("productImage", items)
            args.putInt("productOptions", options)
            args.putString("productName", productName)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var productImages: ArrayList<MediaItem>
    lateinit var binding: PlayerItemBinding
    var player: a.h.a.a.b0? = null
    lateinit var productName: String

    var position = 0

    var viewCache: HashMap<*, *>? = null

    override fun onPause() {
        super.onPause()
        if (productImages[position].video) {
            player?.stop()
        }
    }

    override fun onStop() {
        super.onStop()
        if (productImages[position].video) {
            player?.a()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        productImages = arguments!!.getParcelableArrayList("productImage")
        position = arguments!!.getInt("productOptions", 0)
        productName = arguments!!.getString("productName", "")
        binding = DataBindingUtil.inflate(inflater, R.layout.item_product_page_view_pager, container, false)
        binding.setViewModel(productImages[position])
        binding.setItem(ImageGalleryLauncher(productImages))
        binding.setTitle(productName)
        binding.setPosition(position)

        if (productImages[position].video) {
            if (player == null) {
                player = a.h.a.a.b0(a.h.a.a.g(activity), a.h.a.a.l0.b(), a.h.a.a.e())
            }

            binding.player.setPlayer(player)
            binding.player.player.a(true)

            val videoUri = Uri.parse(productImages[position].videoUrl)
            // The media source type follows the file extension in the URL
            val mediaSource: a.h.a.a.j0.h_2 = when {
                videoUri.lastPathSegment.contains("mp3") || videoUri.lastPathSegment.contains("mp4") -> a.h.a.a.j0.f(videoUri, a.h.a.a.n0.h_2("exoplayer-codelab", null), a.h.a.a.g0.c(), -1, null, null, null, 1048576, null)
                videoUri.lastPathSegment.contains("m3u8") -> a.h.a.a.j0.t.j_2(videoUri, a.h.a.a.j0.t.b(a.h.a.a.n0.h_2("exoplayer-codelab", null)), a.h.a.a.j0.t.f.a, a.h.a.a.j0.c(), 3, null, null, a.h.a.a.j0.t.o.d(), false, null)
                else -> {
                    val dashChunkSourceFactory = a.h.a.a.j0.s.h_2.a_2(a.h.a.a.n0.h_2("ua", null))
                    val fMediaSourceFactory = a.h.a.a.n0.h_2("exoplayer-codelab", null)
                    a.h.a.a.j0.s.e(null, videoUri, fMediaSourceFactory, a.h.a.a.j0.s.k.c(), dashChunkSourceFactory, a.h.a.a.j0.c(), 3, -1L, null, null)
                }
            }
            player?.let { it.b_3.a(mediaSource) }
        }
        return binding.root
    }

    override fun clearCachedViews() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
