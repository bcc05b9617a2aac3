/*
 * Paints a round badge over the top-end corner of an inflated icon-and-text layout, drawn after
 * the children. extend and shrink toggle the text's visibility and the icon's end margin. show and
 * hide flip the badge flag and run an overshooting scale animation, whose property setter stores
 * the scale and requests a redraw. dispatchDraw reads that flag and the running animator, and the
 * flag is kept across saved instance state.
 */
package com.sylebex.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Property
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.os.bundleOf
import com.sylebex.ui.AppResources.Colors
import com.sylebex.ui.AppResources.Dimens
import com.sylebex.ui.AppResources.Drawables
import com.sylebex.ui.AppResources.Layout
import com.sylebex.ui.AppResources.Styleable
import com.google.android.material.stateful.ExtendableSavedState
import kotlinx.android.synthetic.main.extended_fab_layout.view.*

class ExtendedFabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, Colors.colorBadgeOuter)
    }
    private val borderWidth = resources.getDimension(Dimens.borderWidth)
    private val iconSize = resources.getDimension(Dimens.spacing)
    private val badgeBounds = Rect(0, 0, iconSize.toInt(), iconSize.toInt())
    private val drawingRect = Rect()
    private val animDuration = resources.getInteger(android.R.integer.config_shortAnimTime)

    // Badge radius multiplier written by the animation; it starts at 1, so a badge restored
    // without animation is drawn at full size.
    private var scale = 1f
    private var showBadge = false
    // Starts as an empty animator that is not running, so isAnimating is false until the first
    // animateScale call replaces it.
    private var animator: ObjectAnimator = ObjectAnimator()

    init {
        inflate(context, Layout.extendedFabLayout, this)

        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        setWillNotDraw(false)
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.extendedFabAttrs)
        val icon = typedArray.getDrawable(Styleable.icon)
        icon?.let {
            extendedFabImage.setImageDrawable(it)
        }
        val text = typedArray.getString(Styleable.text)
        extendedFabText.text = text ?: ""
        innerPaint.color = typedArray.getColor(Styleable.innerColor, ContextCompat.getColor(context,
                Colors.colorBadgeInner))
        typedArray.recycle()
    }

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        // Drawing while the animator runs lets the hide animation shrink the badge to zero even
        // though showBadge is already false.
        if (showBadge || isAnimating) {
            canvas?.apply {
                drawBadge(this)
            }
        }
    }

    // Yields null when the superclass saves nothing, and the badge flag is then not kept.
    override fun onSaveInstanceState(): Parcelable? {
        // The superclass state is wrapped in an ExtendableSavedState that also carries the badge flag.
        return super.onSaveInstanceState()?.let {
            ExtendableSavedState(it).apply {
                extendableStates.put("show_badge", bundleOf("show_badge" to showBadge))
            }
        }
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        // State not produced by onSaveInstanceState is passed through unchanged, and the badge
        // flag keeps its current value.
        if (parcelable !is ExtendableSavedState) {
            super.onRestoreInstanceState(parcelable)
            return
        }
        super.onRestoreInstanceState(parcelable.superState)
        val hasText = parcelable.extendableStates.get("show_badge")?.getBoolean("show_badge") ?: false
        showBadge = hasText
        // The flag is set directly without animation; with scale at its default of 1, the badge
        // appears at full size when next drawn.
        requestLayout()
    }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        extendFabRoot.isEnabled = isEnabled
        // Replaces any icon set from attributes with the enabled or disabled drawable.
        setColorsForState(isEnabled)
    }

    fun isExtended(): Boolean {
        // Extension state is read back from the text visibility that setExtended writes; it is not
        // stored separately.
        return extendedFabText.visibility == View.VISIBLE
    }

    fun extend() {
        setExtended(true)
    }

    fun shrink() {
        setExtended(false)
    }

    fun show() {
        animateExtended(true)
    }

    fun hide() {
        animateExtended(false)
    }

    private fun setColorsForState(isEnabled: Boolean) {
        if (isEnabled) {
            extendedFabText.setTextColor(context.getColor(Colors.colorTextEnable))
            extendedFabImage.setImageResource(Drawables.iconEnable)
        } else {
            extendedFabText.setTextColor(context.getColor(Colors.colorTextDisable))
            extendedFabImage.setImageResource(Drawables.iconDisable)
        }
    }

    private fun setExtended(extended: Boolean) {
        (extendedFabImage.layoutParams as ConstraintLayout.LayoutParams).let {
            // The start margin is the same in both branches; only the end margin differs between
            // extended and shrunk.
            if (extended) {
                context.apply {
                    it.marginStart = resources.getDimensionPixelOffset(Dimens.spacing)
                    it.marginEnd = resources.getDimensionPixelOffset(Dimens.spacingEnd)
                }
                extendedFabText.visibility = View.VISIBLE
            } else {
                context.apply {
                    it.marginStart = resources.getDimensionPixelOffset(Dimens.spacing)
                    it.marginEnd = resources.getDimensionPixelOffset(Dimens.spacing)
                }
                extendedFabText.visibility = View.GONE
            }
            extendedFabImage.layoutParams = it
        }
    }

    private fun animateExtended(show: Boolean) {
        // Before the first layout, or when the badge is already in the requested state, the call
        // does nothing and showBadge is not updated, so an early show() is dropped.
        if (ViewCompat.isLaidOut(this) && (showBadge != show)) {
            showBadge = show
            if (isAnimating) {
                // The new animation starts from the fixed endpoint, 0 or 1, rather than the
                // current scale, so reversing midway makes the badge size jump.
                animator.cancel()
            }
            animateScale(if (show) 0f else 1f, if (show) 1f else 0f)
        }
    }

    private val isAnimating: Boolean
        get() = animator.isRunning

    private val scaleProperty: Property<ExtendedFabView, Float> = object : Property<ExtendedFabView, Float>(
            Float::class.java, "animation") {
        override fun get(view: ExtendedFabView): Float {
            return 0f
        }

        override fun set(view: ExtendedFabView, value: Float) {
            scale = value
            postInvalidateOnAnimation()
        }
    }

    private fun animateScale(from: Float, to: Float) {
        animator = ObjectAnimator.ofObject(this, scaleProperty, null, from,
                to).apply {
            // The overshoot lets scale pass 1 briefly, so the badge grows past its bounds before
            // it settles.
            interpolator = bounceInterpolator
            duration = animDuration.toLong()
            start()
        }
    }

    // Draws the badge in the top-end corner, its radius scaled by the running animation.
    private fun drawBadge(canvas: Canvas) {
        getDrawingRect(drawingRect)
        // Example: with a drawing rect 200 wide starting at 0 and a 24-pixel badge, the badge is
        // placed at x 176, y 0, centered at 188, 12, with radius 12 times scale.
        val translationX = drawingRect.left + drawingRect.width() - badgeBounds.width()
        val translationY = drawingRect.top
        badgeBounds.offsetTo(translationX, translationY)
        val centerX = badgeBounds.centerX().toFloat()
        val centerY = badgeBounds.centerY().toFloat()
        val size = (badgeBounds.width() / 2f) * scale

        canvas.apply {
            drawCircle(centerX, centerY, size, outerPaint)
            // Drawn second and smaller by borderWidth, the inner circle leaves the outer paint
            // showing as a border.
            drawCircle(centerX, centerY, size - borderWidth, innerPaint)
        }
    }

    companion object {
        private val bounceInterpolator = OvershootInterpolator()
    }
}
