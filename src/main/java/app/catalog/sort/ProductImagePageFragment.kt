/*
 * Shows one media item of a product gallery page and plays it with ExoPlayer when the item is a
 * video. The factory packs the item list, the selected index and the product name into arguments.
 * onCreateView reads them and binds the item, a gallery launcher over the whole list, the title
 * and the index. For videos it also builds a player and a media source chosen from the URL.
 * onPause stops and onStop releases the player, but only when the shown item is a video.
 */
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
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultCompositeSequenceableLoaderFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import java.util.HashMap

class ProductImagePageFragment : BaseBottomSheetFragment() {

    companion object {
        /**
         * The options argument becomes the index of the item to show, e.g. newInstance(items, 2,
         * name) displays items[2].
         */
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
    /**
     * Created lazily in onCreateView and set to null after release in onStop, so a later
     * onCreateView builds a fresh one.
     */
    var player: SimpleExoPlayer? = null
    lateinit var productName: String

    var position = 0

    var viewCache: HashMap<*, *>? = null

    override fun onPause() {
        super.onPause()
        // Reads productImages, so onCreateView must have run first; image items leave the player
        // untouched.
        if (productImages[position].video) {
            player?.stop()
        }
    }

    override fun onStop() {
        super.onStop()
        if (productImages[position].video) {
            player?.release()
            player = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        // The index is not range-checked, so an index past the end of the list throws at the first
        // productImages[position] access.
        productImages = arguments!!.getParcelableArrayList("productImage")
        position = arguments!!.getInt("productOptions", 0)
        productName = arguments!!.getString("productName", "")
        binding = DataBindingUtil.inflate(inflater, R.layout.item_product_page_view_pager, container, false)
        binding.setViewModel(productImages[position])
        binding.setItem(ImageGalleryLauncher(productImages))
        binding.setTitle(productName)
        binding.setPosition(position)

        if (productImages[position].video) {
            // An existing player is reused if one is still held; otherwise one is built with
            // default renderers, track selector and load control.
            if (player == null) {
                player = SimpleExoPlayer.Builder(activity!!, DefaultRenderersFactory(activity!!)).setTrackSelector(DefaultTrackSelector(activity!!)).setLoadControl(DefaultLoadControl()).build()
            }

            binding.player.setPlayer(player)
            // Set before prepare so playback starts as soon as the source is ready.
            binding.player.player!!.playWhenReady = true

            val videoUri = Uri.parse(productImages[position].videoUrl)
            // The media source type follows the file extension in the URL
            val mediaSource: MediaSource = when {
                // Matching is by substring of the last path segment, so "clip.mp4" and "song.mp3"
                // go progressive, with loading rechecked every 1048576 bytes (1 MiB); a URI with
                // no path segment throws on the !!.
                videoUri.lastPathSegment!!.contains("mp3") || videoUri.lastPathSegment!!.contains("mp4") -> ProgressiveMediaSource.Factory(DefaultHttpDataSourceFactory("exoplayer-codelab", null), DefaultExtractorsFactory()).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(videoUri))
                // Names containing "m3u8", e.g. "index.m3u8", go to HLS with chunkless preparation
                // off and failed loads retried at least three times.
                videoUri.lastPathSegment!!.contains("m3u8") -> HlsMediaSource.Factory(DefaultHlsDataSourceFactory(DefaultHttpDataSourceFactory("exoplayer-codelab", null))).setExtractorFactory(HlsExtractorFactory.DEFAULT).setCompositeSequenceableLoaderFactory(DefaultCompositeSequenceableLoaderFactory()).setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(3)).setPlaylistParserFactory(DefaultHlsPlaylistParserFactory()).setAllowChunklessPreparation(false).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(videoUri))
                else -> {
                    // Every other URL, e.g. one ending "manifest.mpd", is treated as DASH, with
                    // its own manifest parser and the same three-retry policy.
                    val dashChunkSourceFactory = DefaultDashChunkSource.Factory(DefaultHttpDataSourceFactory("ua", null))
                    val fMediaSourceFactory = DefaultHttpDataSourceFactory("exoplayer-codelab", null)
                    DashMediaSource.Factory(dashChunkSourceFactory, fMediaSourceFactory).setManifestParser(DashManifestParser()).setCompositeSequenceableLoaderFactory(DefaultCompositeSequenceableLoaderFactory()).setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(3)).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(videoUri))
                }
            }
            player?.let { it.prepare(mediaSource) }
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
