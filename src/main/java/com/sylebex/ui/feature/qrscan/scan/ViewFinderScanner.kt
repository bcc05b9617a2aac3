/*
 * Draws a scanner overlay: a darkened mask around a square framing area, a white rounded border,
 * and a white line sweeping up and down inside it. Each onDraw recomputes the frame from display
 * metrics, draws the mask and border, then the line. The first draw also starts an infinite
 * animator whose updates store the line position and invalidate the frame area. Detaching stops
 * the animator, and the isAnimating flag keeps repeated draws from restarting it.
 */
package com.sylebex.ui.feature.qrscan.scan

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.collision.R
import util.log.Logger
import java.util.concurrent.TimeUnit

class ViewFinderScanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAtr: Int = 0):
        View(context, attrs, defStyleAtr) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maskColor: Int
    private val lineColor: Int
    /**
     * Current y position of the scan line, written by the animator's update listener.
     */
    private var scanLineOffset: Float = 0f
    private var scanAnimator: ValueAnimator? = null
    /**
     * True from animator start until stopScanAnimation.
     */
    private var isAnimating: Boolean = false
    private var framingRect: Rect? = null

    init {
        maskColor = ContextCompat.getColor(context, R.color.black)
        lineColor = ContextCompat.getColor(context, R.color.white)
    }

    override fun onDraw(canvas: Canvas) {
        framingRect = getFramingRect()
        framingRect?.let { frame ->
            drawMask(canvas, frame)
            drawScanLine(canvas, frame)
        }
    }

    override fun onDetachedFromWindow() {
        stopScanAnimation()
        super.onDetachedFromWindow()
    }

    private fun drawScanLine(canvas: Canvas, frame: Rect) {
        paint.color = lineColor
        startScanAnimation(frame)
        // The drawn band runs from 2 px above to 3 px below the offset, giving a 5 px tall line
        // inset from the frame's side edges.
        canvas.drawRect((frame.left + 2).toFloat(), scanLineOffset - 2, (frame.right - 1).toFloat(), scanLineOffset + 3, paint)
    }

    private fun drawMask(canvas: Canvas, frame: Rect) {
        val width = canvas.width
        val height = canvas.height

        paint.color = maskColor
        // 217 of 255 is roughly 85 % opacity for the exterior mask.
        paint.alpha = 217

        // Draw the exterior (i.e. outside the framing rect) darkened
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), paint)
        // The side strips span frame.top to frame.bottom + 1, so together with the top and bottom
        // strips they cover everything outside the frame without overlap.
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), (frame.bottom + 1).toFloat(), paint)
        canvas.drawRect((frame.right + 1).toFloat(), frame.top.toFloat(), width.toFloat(), (frame.bottom + 1).toFloat(), paint)
        canvas.drawRect(0f, (frame.bottom + 1).toFloat(), width.toFloat(), height.toFloat(), paint)
        paint.alpha = 0
        paint.color = lineColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 10.0f

        canvas.drawRoundRect(frame.left.toFloat(), frame.top.toFloat(), frame.right.toFloat(), frame.bottom.toFloat(), 15.0f, 15.0f, paint)
        // The style is reset to FILL because drawScanLine reuses the same paint and draws a filled
        // rect.
        paint.style = Paint.Style.FILL
    }

    private fun startScanAnimation(frame: Rect) {
        if (isAnimating) {
            return
        }

        // Clears any leftover animator before a new one is created.
        stopScanAnimation()
        isAnimating = true

        // The animator runs from bottom to top in one second and then reverses, repeating forever
        // at linear speed.
        scanAnimator = ValueAnimator.ofFloat(frame.bottom.toFloat(), frame.top.toFloat()).apply {
            duration = TimeUnit.SECONDS.toMillis(1)
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { onScanLineChanged(it.animatedValue, frame) }
            start()
        }
    }

    private fun stopScanAnimation() {
        scanAnimator?.also {
            // Listeners are removed before cancel so that no further offset updates or
            // invalidations arrive. isAnimating is reset so the next draw can restart the
            // animation.
            it.removeAllUpdateListeners()
            it.cancel()
            scanAnimator = null
            isAnimating = false
        }
    }

    private fun onScanLineChanged(value: Any, frame: Rect) {
        scanLineOffset = value as Float
        // The 6 px margin covers the 10 px border stroke, which extends 5 px beyond the frame
        // edges.
        postInvalidate(frame.left - 6, frame.top - 6, frame.right + 6, frame.bottom + 6)
    }

    private fun getFramingRect(): Rect {
        val displayMetrics = resources.displayMetrics
        // The frame is sized from the screen's display metrics, not from this view's own size.
        val screenResolution = Point(displayMetrics.widthPixels, displayMetrics.heightPixels)

        val smallestDimension = Math.min(screenResolution.x, screenResolution.y)
        val frameSize = clampFrameSize(smallestDimension, MIN_FRAME_DIMENSION, MAX_FRAME_DIMENSION)

        // Example: a 1080x1920 screen gives min 1080, size 1080*5/8 = 675 and left offset (1080 -
        // 675)/2 = 202. Top comes from the discover_tab_height dimension.
        val leftOffset = (screenResolution.x - frameSize) / 2
        val topOffset = context.resources.getDimensionPixelSize(R.dimen.discover_tab_height)
        val framingRect = Rect(leftOffset, topOffset, leftOffset + frameSize, topOffset + frameSize)

        Logger.debug("Calculated framing rect: $framingRect")
        return framingRect
    }

    private fun clampFrameSize(value: Int, min: Int, max: Int): Int {
        // The frame target is 5/8 of the input, bounded afterwards. An input of 300 gives 187,
        // which is raised to 240; an input of 2400 gives 1500, which is capped at 1200.
        val targetValue = value * 5 / 8
        return when {
            targetValue < min -> min
            targetValue > max -> max
            else -> targetValue
        }
    }

    companion object {

        private const val MIN_FRAME_DIMENSION = 240
        private const val MAX_FRAME_DIMENSION = 1200
    }
}
