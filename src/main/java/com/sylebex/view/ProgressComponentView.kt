/*
 * Shows a row of progress indicator items above a button with a loader. setItemCount inflates
 * items into the indicators layout, and setActiveItem gives one item the active background and
 * every other item the normal one. Button clicks go to one of two callbacks chosen by whether the
 * button is enabled at click time. Both backgrounds are loaded once on first use and reused for
 * every item.
 */
package com.sylebex.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.sylebex.ui.R

/**
 * Custom component that shows progress indicators and a button.
 */
class ProgressComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * While a callback is unset, a click on that branch does nothing.
     */
    private var enabledClickListener: (() -> Unit)? = null
    private var disabledClickListener: (() -> Unit)? = null
    private val activeItemBackgroundLazy = lazy {
        context.getDrawable(R.drawable.bg_progress_item_active)
    }
    private val itemBackgroundLazy = lazy {
        context.getDrawable(R.drawable.bg_progress_item)
    }

    init {
        inflate(context, R.layout.view_progress_component, this)
        // setupButton runs after inflation because it finds the button by id.
        setupButton()
    }

    private fun setupButton() {
        findViewById<ButtonWithLoaderView>(R.id.progressComponentButton)
            .setClickPending()
        findViewById<ButtonWithLoaderView>(R.id.progressComponentButton).setOnClickListener {
            // The enabled check happens on each click, so setButtonEnabled changes the route
            // without registering the listener again.
            if (findViewById<ButtonWithLoaderView>(R.id.progressComponentButton).isEnabled) {
                enabledClickListener?.invoke()
            } else {
                disabledClickListener?.invoke()
            }
        }
    }

    fun setEnabledButtonClickListener(enabledButtonClickListener: () -> Unit) {
        enabledClickListener = enabledButtonClickListener
    }

    fun setDisabledButtonClickListener(disabledButtonClickListener: () -> Unit) {
        disabledClickListener = disabledButtonClickListener
    }

    /**
     * Appends count items without clearing existing ones; a count of zero or less adds nothing.
     * Each call marks only its own first item active, and the rest keep the layout's default
     * background, so setItemCount(3) twice gives six items with items 0 and 3 active.
     */
    fun setItemCount(count: Int) {
        for (index in 0 until count) {
            val itemLayout = LayoutInflater.from(context)
                .inflate(
                    R.layout.item_progress_indicator,
                    findViewById<LinearLayout>(R.id.progressComponentIndicatorsLayout),
                    false
                )

            // Set first item as active
            if (index == 0) {
                // attachToRoot was false so the item gets layout params from the parent; addView
                // below then attaches it.
                setItemActive(itemLayout, true)
            }
            findViewById<LinearLayout>(R.id.progressComponentIndicatorsLayout).addView(itemLayout)
        }
    }

    /**
     * Set an item as active.
     *
     * @param position position of the item to be set in the active state
     */
    fun setActiveItem(position: Int) {
        // Only the item at the given position is active
        val itemCount = findViewById<LinearLayout>(R.id.progressComponentIndicatorsLayout).childCount
        // With four items, setActiveItem(2) makes item 2 active and items 0, 1 and 3 normal; a
        // position outside the range leaves all items normal.
        for (index in 0 until itemCount) {
            setItemActive(
                findViewById<LinearLayout>(R.id.progressComponentIndicatorsLayout).getChildAt(index),
                index == position
            )
        }
    }

    fun setButtonText(@StringRes textRes: Int?) {
        // A null resource leaves the current text unchanged.
        textRes?.let { findViewById<ButtonWithLoaderView>(R.id.progressComponentButton).setText(it) }
    }

    fun setButtonText(text: String) {
        findViewById<ButtonWithLoaderView>(R.id.progressComponentButton).setText(text)
    }

    fun setButtonEnabled(enabled: Boolean) {
        findViewById<ButtonWithLoaderView>(R.id.progressComponentButton).isEnabled = enabled
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            findViewById<ButtonWithLoaderView>(R.id.progressComponentButton).showLoader()
        } else {
            findViewById<ButtonWithLoaderView>(R.id.progressComponentButton).hideLoader()
        }
    }

    fun setBackground(@DrawableRes resId: Int?) {
        // A null resource clears the background by setting resource 0.
        resId?.let {
            background = ContextCompat.getDrawable(context, it)
        } ?: run {
            setBackgroundResource(0)
        }
    }

    private fun setItemActive(itemView: View, active: Boolean) {
        itemView.background = if (active) {
            getActiveProgressItemBackground()
        } else {
            getProgressItemBackground()
        }
    }

    private fun getActiveProgressItemBackground(): Drawable? =
        activeItemBackgroundLazy.value

    private fun getProgressItemBackground(): Drawable? =
        itemBackgroundLazy.value
}
