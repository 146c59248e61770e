package com.lorvilia.mobikul.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image the customer zooms with two fingers (up to [MAX_ZOOM] times) and pans while zoomed.<br></br>
 * It takes the touches it needs only: an image that is neither zoomed nor clickable leaves a single touch to its
 * parent, so a product card around it stays clickable.
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var zoom = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoom = (zoom * detector.scaleFactor).coerceIn(1f, MAX_ZOOM)
            scaleX = zoom
            scaleY = zoom
            panBy(0f, 0f)
            return true
        }
    })

    /** Whether the image is zoomed in. */
    val isZoomed: Boolean
        get() = zoom > 1f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                if (isZoomed && !scaleDetector.isInProgress && event.pointerCount == 1) {
                    panBy(event.rawX - lastX, event.rawY - lastY)
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                lastX = event.rawX
                lastY = event.rawY
            }
        }
        val handled = super.onTouchEvent(event)
        return handled || isZoomed || event.pointerCount > 1 || scaleDetector.isInProgress
    }

    /** The image pans horizontally while its zoomed edge is not yet at the view's edge. */
    override fun canScrollHorizontally(direction: Int): Boolean {
        if (!isZoomed) {
            return false
        }
        val maxPan = width * (zoom - 1f) / 2f
        return if (direction > 0) translationX > -maxPan else translationX < maxPan
    }

    /** Moves the zoomed image by ([dx], [dy]), keeping its edges outside the view's. */
    private fun panBy(dx: Float, dy: Float) {
        val maxPanX = width * (zoom - 1f) / 2f
        val maxPanY = height * (zoom - 1f) / 2f
        translationX = (translationX + dx).coerceIn(-maxPanX, maxPanX)
        translationY = (translationY + dy).coerceIn(-maxPanY, maxPanY)
    }

    companion object {
        private const val MAX_ZOOM = 4f
    }
}
