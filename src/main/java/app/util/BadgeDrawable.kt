package app.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * The count badge of the action bar's cart icon: a red circle with the count, at the icon's top right.
 * [AppUtils.setBadgeCount] puts it in the icon's ic_menu_badge layer.
 */
class BadgeDrawable(context: Context) : Drawable() {

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()
    private var count = ""

    /** Whether the badge is drawn (not for a count of 0). */
    var visible = false

    init {
        badgePaint.color = Color.RED
        badgePaint.style = Paint.Style.FILL
        textPaint.color = Color.WHITE
        textPaint.typeface = Typeface.DEFAULT_BOLD
        textPaint.textSize = 10 * context.resources.displayMetrics.scaledDensity
        textPaint.textAlign = Paint.Align.CENTER
    }

    fun setCount(count: String) {
        this.count = count
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        if (!visible) {
            return
        }
        val bounds = bounds
        val radius = (Math.min(bounds.width(), bounds.height()) / 2f) / 2f
        val centerX = bounds.right - radius
        val centerY = bounds.top + radius
        canvas.drawCircle(centerX, centerY, radius, badgePaint)
        textPaint.getTextBounds(count, 0, count.length, textBounds)
        canvas.drawText(count, centerX, centerY + textBounds.height() / 2f, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        badgePaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        badgePaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
