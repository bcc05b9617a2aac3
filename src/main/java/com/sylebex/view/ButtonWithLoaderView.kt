/*
 * Acts as a button built from an inflated text view and a ContentLoadingProgressBar, and it
 * ignores clicks while the loader is visible. Construction inflates the layout and reads styled
 * attributes: a preset style index (or an explicit background and text color), an icon, the text
 * and a height. It then installs its own View click listener, which forwards to the lambda stored
 * by setOnClickListener. Enabled state is kept in isActivated rather than the View enabled flag,
 * so the view still receives clicks and the gate is checked inside that listener. The height
 * attribute is applied to the text view once the first layout has happened.
 */
package com.sylebex.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import com.sylebex.core.R

class ButtonWithLoaderView: ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initView(context, attrs)
    }
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }
    
    /**
     * Layout height in pixels for the text view, read from buttonHeight or the default dimension;
     * toInt truncates it, so 47.6 becomes 47.
     */
    private var textHeight: Float = 0.0f

    /**
     * Once setClickPending sets this to true, nothing in this class resets it, so clicks keep
     * passing the gate even after setEnabled(false).
     */
    private var clickPending = false

    /**
     * Invoked by the internal View listener; while it is null, clicks do nothing.
     */
    private var clickListener: (() -> Unit)? = null

    private fun initView(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.view_button_with_loader, this)
        // The button starts enabled, because isEnabled reports this flag.
        isActivated = true
        applyAttributes(context, attrs)
        // Apply the text height once the view has been laid out
        if (isLaidOut && !isLayoutRequested) {
            applyTextHeight()
        } else {
            // The listener removes itself on the first layout change, so the height is applied
            // once and later layouts leave it alone.
            addOnLayoutChangeListener(object: OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    applyTextHeight()
                }
            })
        }
    }

    /**
     * super is not called, so the View stays clickable; disabling only dims the text and closes
     * the gate in setupClickListener.
     */
    override fun setEnabled(enabled: Boolean) {
        isActivated = enabled
        findViewById<TextView>(R.id.buttonWithLoaderText).isEnabled = enabled
    }

    override fun isEnabled(): Boolean {
        return isActivated
    }

    /**
     * Replaces the icon (left compound drawable), the text and the colors in one call; getText
     * keeps any styling in the string resource.
     */
    fun setButtonContent(@DrawableRes backgroundRes: Int, @DrawableRes iconRes: Int, @ColorRes textColorRes: Int, stringResId: Int) {
        val drawable = ContextCompat.getDrawable(context, iconRes)
        findViewById<TextView>(R.id.buttonWithLoaderText).setCompoundDrawablesWithIntrinsicBounds(
            /* left   = */ drawable,
            /* top    = */ null,
            /* right  = */ null,
            /* bottom = */ null
        )
        findViewById<TextView>(R.id.buttonWithLoaderText).text = context.getText(stringResId)
        applyColors(textColorRes, backgroundRes)
    }

    /**
     * This lambda overload is separate from View.setOnClickListener, which setupClickListener
     * uses, so replacing the lambda keeps the loader and enabled gate.
     */
    fun setOnClickListener(clickListener: () -> Unit) {
        this.clickListener = clickListener
    }

    fun showLoader() {
        // Visibility is set directly so isLoading and the click gate react at once, whatever delay
        // show() applies before drawing.
        findViewById<ContentLoadingProgressBar>(R.id.buttonWithLoaderProgressBar).visibility = View.VISIBLE
        findViewById<ContentLoadingProgressBar>(R.id.buttonWithLoaderProgressBar).show()
    }

    fun hideLoader() {
        findViewById<ContentLoadingProgressBar>(R.id.buttonWithLoaderProgressBar).hide()
        // GONE makes isLoading false right away and removes the bar from layout.
        findViewById<ContentLoadingProgressBar>(R.id.buttonWithLoaderProgressBar).visibility = View.GONE
    }

    fun setText(@StringRes stringResId: Int) {
        val text = context.getString(stringResId)
        setText(text)
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.buttonWithLoaderText).text = text
    }

    fun setClickPending() {
        clickPending = true
    }

    fun isLoading(): Boolean {
        return findViewById<ContentLoadingProgressBar>(R.id.buttonWithLoaderProgressBar).visibility == View.VISIBLE
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // The TypedArray is recycled further down, after every attribute has been read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ButtonWithLoaderView)

        // The value is -1 when buttonStyle is absent, which selects the explicit background and
        // color branch in applyLoaderStyle.
        val loaderStyle = array.getInt(R.styleable.ButtonWithLoaderView_buttonStyle, -1)
        val background = array.getDrawable(R.styleable.ButtonWithLoaderView_buttonBackground)
        // With no buttonTextColor, -1 is used, which as an ARGB int is opaque white.
        val textColor = array.getColor(R.styleable.ButtonWithLoaderView_buttonTextColor, -1)
        textHeight = array.getDimension(R.styleable.ButtonWithLoaderView_buttonHeight, resources.getDimension(R.dimen.button_with_loader_height))
        applyLoaderStyle(loaderStyle, background, textColor)

        val icon = array.getDrawable(R.styleable.ButtonWithLoaderView_buttonIcon)
        if (icon != null) {
            findViewById<TextView>(R.id.buttonWithLoaderText).setCompoundDrawablesWithIntrinsicBounds(
                /* left   = */ icon,
                /* top    = */ null,
                /* right  = */ null,
                /* bottom = */ null
            )
        }

        // A missing buttonText attribute leaves the text empty rather than null.
        findViewById<TextView>(R.id.buttonWithLoaderText).text = array.getString(R.styleable.ButtonWithLoaderView_buttonText) ?: ""

        array.recycle()
        // The internal click listener is installed here, so every constructor path gets the gate.
        setupClickListener()
    }

    private fun applyTextHeight() {
        // The cast holds because the text view is inflated directly into this ConstraintLayout;
        // reassigning the params requests a new layout.
        val layoutParams = findViewById<TextView>(R.id.buttonWithLoaderText).layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = textHeight.toInt()
        findViewById<TextView>(R.id.buttonWithLoaderText).layoutParams = layoutParams
    }

    private fun applyLoaderStyle(loaderStyle: Int, background: Drawable?, textColor: Int) {
        // Styles 0 to 5 pick preset text color and background pairs, for example 3 gives secondary
        // text on the secondary variant background; any other value uses the attributes.
        when (loaderStyle) {
            0 -> applyColors(R.color.button_text_primary, R.drawable.button_background_primary)
            1 -> applyColors(R.color.button_text_primary, R.drawable.button_background_primary_variant)
            2 -> applyColors(R.color.button_text_secondary, R.drawable.button_background_secondary)
            3 -> applyColors(R.color.button_text_secondary, R.drawable.button_background_secondary_variant)
            4 -> applyColors(R.color.button_text_tertiary, R.drawable.button_background_tertiary)
            5 -> applyColors(R.color.button_text_tertiary, R.drawable.button_background_tertiary_variant)
            else -> applyTintAndBackground(textColor, background)
        }
    }

    private fun applyColors(@ColorRes textColorRes: Int, @DrawableRes backgroundRes: Int) {
        // The text gets the full ColorStateList, so its color can follow states such as disabled,
        // while the loader gets only the resource's default color.
        findViewById<TextView>(R.id.buttonWithLoaderText).setTextColor(resources.getColorStateList(textColorRes, context.theme))
        val textColor = context.getColor(textColorRes)

        findViewById<ContentLoadingProgressBar>(R.id.buttonWithLoaderProgressBar).indeterminateTintList = ColorStateList.valueOf(textColor)
        background = ContextCompat.getDrawable(context, backgroundRes)
    }

    private fun applyTintAndBackground(tint: Int, background: Drawable?) {
        // A null background removes the view's background entirely.
        findViewById<TextView>(R.id.buttonWithLoaderText).setTextColor(tint)

        findViewById<ContentLoadingProgressBar>(R.id.buttonWithLoaderProgressBar).indeterminateTintList = ColorStateList.valueOf(tint)
        setBackground(background)
    }

    private fun setupClickListener() {
        setOnClickListener(View.OnClickListener {
            // Example: after setEnabled(false) and then setClickPending(), a click with the loader
            // hidden still invokes the lambda.
            val enabled = isActivated || clickPending
            if (findViewById<ContentLoadingProgressBar>(R.id.buttonWithLoaderProgressBar).visibility != View.VISIBLE && enabled) {
                clickListener?.invoke()
            }
        })
    }

    companion object
}
