package app.util

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.catalog.model2.ProductViewModel
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.textfield.TextInputLayout
import `in`.sahit.R

/**
 * What the layouts' bindings set on their views beyond plain text: images from the store, colours the store
 * sends as strings, sizes, the wishlist heart, html text and web content.
 */
class ImageBinder {

    object BindingAdapters {

        /**
         * Loads the image at [url] into [imageView]; [placeholderColor] (the image's dominant colour, "#rrggbb")
         * fills the view until the image comes. A value that is not a colour leaves no placeholder.
         */
        @JvmStatic
        @JvmOverloads
        fun loadImage(imageView: ImageView, url: String?, placeholderColor: String? = null) {
            val placeholder = parseColor(placeholderColor)?.let { ColorDrawable(it) }
            if (url.isNullOrEmpty()) {
                Glide.with(imageView).clear(imageView)
                imageView.setImageDrawable(placeholder)
                return
            }
            Glide.with(imageView).load(url).placeholder(placeholder).into(imageView)
        }

        /**
         * Shows a media item (an image or a video) in [imageView]: its [thumbnail], or the [mediaUrl] itself
         * when it has none.
         */
        @JvmStatic
        fun bind(imageView: ImageView, mediaUrl: String?, thumbnail: String?) {
            loadImage(imageView, if (thumbnail.isNullOrEmpty()) mediaUrl else thumbnail)
        }

        /**
         * Shows [url]'s image as the background of [view].
         */
        @JvmStatic
        fun setBackground(view: View, url: String?) {
            if (url.isNullOrEmpty()) {
                view.background = null
                return
            }
            Glide.with(view).load(url).into(object : CustomViewTarget<View, Drawable>(view) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    view.background = resource
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.background = errorDrawable
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    view.background = placeholder
                }
            })
        }

        @JvmStatic
        fun setImageDrawable(imageView: ImageView, drawable: Drawable?) {
            imageView.setImageDrawable(drawable)
        }

        /** Shows the drawable [resId] in [imageView]; 0 shows none. */
        @JvmStatic
        fun setImageResource(imageView: ImageView, resId: Int) {
            imageView.setImageResource(resId)
        }

        /**
         * Shows an option's swatch: its value ([ProductViewModel.text]) is a colour ("#rrggbb") or the url of
         * the swatch image.
         */
        @JvmStatic
        fun bindSwatchImage(imageView: ImageView, model: ProductViewModel?) {
            val swatch = model?.text
            val color = parseColor(swatch)
            if (color != null) {
                imageView.setImageDrawable(ColorDrawable(color))
            } else {
                loadImage(imageView, swatch)
            }
        }

        @JvmStatic
        fun setHint(inputLayout: TextInputLayout, hint: String?) {
            inputLayout.hint = hint
        }

        /** Sets [html] (text the store formats with tags, such as addresses and prices) on [textView]. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun bindText(textView: TextView, html: String?) {
            textView.text = if (html == null) null else Html.fromHtml(html)
        }

        /**
         * Colours a status ([status] of an order, an item or a reseller margin): green when done, red when
         * cancelled, orange while pending.
         */
        @JvmStatic
        fun bindStatus(textView: TextView, status: String?) {
            val color = when (status?.lowercase()) {
                "complete", "completed", "delivered", "paid", "confirmed", "approved" -> R.color.status_done
                "canceled", "cancelled", "closed", "rejected", "failed" -> R.color.status_cancelled
                else -> R.color.status_pending
            }
            textView.setTextColor(ContextCompat.getColor(textView.context, color))
        }

        /**
         * Strikes [textView] through when no download of the item remains ([remaining] "0").
         */
        @JvmStatic
        fun applyTextStyle(textView: TextView, remaining: String?) {
            textView.paintFlags = if (remaining == "0") {
                textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }

        /** Colours [textView]'s text with [color] ("#rrggbb"); a value that is not a colour changes nothing. */
        @JvmStatic
        fun setTextColor(textView: TextView, color: String?) {
            parseColor(color)?.let { textView.setTextColor(it) }
        }

        /** Colours [view]'s background with [color] ("#rrggbb"); a value that is not a colour changes nothing. */
        @JvmStatic
        fun setBackgroundColor(view: View, color: String?) {
            parseColor(color)?.let { view.setBackgroundColor(it) }
        }

        /** Makes [view] [height] pixels high. */
        @JvmStatic
        fun setLayoutHeight(view: View, height: Int) {
            val params = view.layoutParams ?: return
            params.height = height
            view.layoutParams = params
        }

        /** Makes [view] [width] pixels wide. */
        @JvmStatic
        fun setLayoutWidth(view: View, width: Int) {
            val params = view.layoutParams ?: return
            params.width = width
            view.layoutParams = params
        }

        /** Makes [view] a square of [size] pixels. */
        @JvmStatic
        fun setImageSize(view: View, size: Int) {
            val params = view.layoutParams ?: return
            params.width = size
            params.height = size
            view.layoutParams = params
        }

        /**
         * Shows the wishlist heart filled ([inWishlist]) or empty: the end or the start of its animation.
         */
        @JvmStatic
        fun setWishlistAnimation(animationView: LottieAnimationView, inWishlist: Boolean) {
            animationView.cancelAnimation()
            animationView.progress = if (inWishlist) 1f else 0f
        }

        @JvmStatic
        fun loadUrl(webView: WebView, url: String?) {
            if (!url.isNullOrEmpty()) {
                webView.loadUrl(url)
            }
        }

        /** Shows [html] (a page the store sends as content) in [webView]. */
        @JvmStatic
        fun setWebContent(webView: WebView, html: String?) {
            webView.loadDataWithBaseURL(null, html ?: "", "text/html", "UTF-8", null)
        }

        /** The colour [value] names ("#rrggbb", "#aarrggbb" or a colour name), or null when it names none. */
        private fun parseColor(value: String?): Int? {
            if (value.isNullOrEmpty()) {
                return null
            }
            return try {
                Color.parseColor(value)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
