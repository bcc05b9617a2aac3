/*
 * Inflates its layout into itself and drives a title, message, logo and swipe-refresh layout
 * inside it, looking each child up by id on every access rather than holding references. The title
 * and message setters hide their text views when given blank text, so callers control visibility
 * just by assigning text. setEmptyScreenState copies an EmptyState's title, message and image onto
 * these properties, and XML attributes only decide whether pull-to-refresh starts enabled.
 */
package com.sylebex.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.withStyledAttributes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sylebex.ui.AppResources
import com.sylebex.emptystate.EmptyState

/**
 * View showing a `title`, a `message` and an optional `logo`.
 * This view also includes a `SwipeRefreshLayout` that can be configured with `setOnRefreshListener`
 */
class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with attachToRoot true must happen before applyAttributes, because
        // setRefreshingEnabled finds the swipe layout by id and the child does not exist until
        // then.
        LayoutInflater.from(context).inflate(AppResources.Layout.view_empty_state, this, true)
        if (attrs != null) {
            applyAttributes(attrs)
        }
    }

    var message: CharSequence
        get() = findViewById<TextView>(AppResources.Id.emptyMessage).text
        set(value) {
            findViewById<TextView>(AppResources.Id.emptyMessage).apply {
                text = value
                // Blank text such as "  " sets GONE, so the empty view takes no layout space,
                // while any non-blank text makes it VISIBLE again.
                visibility = if (value.isNotBlank()) VISIBLE else GONE
            }
        }

    var title: CharSequence
        get() = findViewById<TextView>(AppResources.Id.emptyTitle).text
        set(value) {
            findViewById<TextView>(AppResources.Id.emptyTitle).apply {
                text = value
                visibility = if (value.isNotBlank()) VISIBLE else GONE
            }
        }

    var logo: Drawable
        get() = findViewById<ImageView>(AppResources.Id.emptyLogo).drawable
        set(value) {
            findViewById<ImageView>(AppResources.Id.emptyLogo)
                .setImageDrawable(value)
        }

    var isRefreshing: Boolean
        get() = findViewById<PrimarySwipeRefreshLayout>(AppResources.Id.emptySwipeRefreshLayout)
            .isRefreshing()
        set(value) = findViewById<PrimarySwipeRefreshLayout>(AppResources.Id.emptySwipeRefreshLayout)
            .setRefreshing(value)

    fun setRefreshingEnabled(isEnabled: Boolean) {
        findViewById<PrimarySwipeRefreshLayout>(AppResources.Id.emptySwipeRefreshLayout)
            .setEnabled(isEnabled)
    }

    fun setOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        findViewById<PrimarySwipeRefreshLayout>(AppResources.Id.emptySwipeRefreshLayout)
            .setOnRefreshListener(listener)
    }

    fun setEmptyScreenState(emptyScreenState: EmptyState) {
        // Inside apply, this is the Context, so getImageDrawable receives it; title and message
        // are always overwritten, but a null drawable keeps the previous logo.
        context?.apply {
            title = emptyScreenState.getTitle(resources)
            message = emptyScreenState.getMessage(resources)
            emptyScreenState.getImageDrawable(this)?.let {
                logo = it
            }
        }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        context.withStyledAttributes(attrs, AppResources.Styleable.EmptyStateView) {
            // Pull-to-refresh stays enabled when the attribute is absent from the XML.
            setRefreshingEnabled(getBoolean(AppResources.Styleable.EmptyStateView_refreshingEnabled, true))
        }
    }

}
