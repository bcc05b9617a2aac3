/*
 * Provides an export row that switches between an idle look, with icon and idle label, and an
 * exporting look, with a spinning progress bar and exporting label. Whether the progress bar is
 * visible serves as the busy flag: the row's own click handler calls the stored Kotlin callback
 * only when the bar is not showing. The view starts idle, and showExportingState and showIdleState
 * are called from outside to move between the two states.
 */
package com.sylebex.ui.feature.home.people.connections2

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar

import com.sylebex.ResourceIds.ViewIds
import com.collision.R

class ExportConnectionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Null until a caller supplies one. Clicks before that, or while exporting, do nothing.
     */
    private var clickListener: (() -> Unit)? = null

    init {
        inflate(context, R.layout.view_export_connections, this)
        initViews()
    }

    /**
     * This Kotlin lambda overload only stores the callback and replaces any earlier one. The real
     * View click listener is installed once, in setupClickListener.
     */
    fun setOnClickListener(clickListener: () -> Unit) {
        this.clickListener = clickListener
    }

    fun showIdleState() {
        resetProgress()
        findViewById<TextView>(ViewIds.exportConnectionsLabel).text =
            context.getText(R.string.export_connections_to_your_email)

    }

    /**
     * Making the bar VISIBLE is what blocks further clicks, so it must stay in step with
     * resetProgress.
     */
    fun showExportingState() {
        findViewById<ContentLoadingProgressBar>(ViewIds.exportConnectionsProgressBar).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.exportConnectionsIcon).visibility = View.GONE
        findViewById<ContentLoadingProgressBar>(ViewIds.exportConnectionsProgressBar).show()
        findViewById<TextView>(ViewIds.exportConnectionsLabel).text =
            context.getText(R.string.exporting_connections)
    }

    /**
     * The tint is set before showIdleState runs, so the bar has its color whenever it is first
     * shown.
     */
    private fun initViews() {
        val progressColor = ContextCompat.getColor(context, R.color.secondary)
        findViewById<ContentLoadingProgressBar>(ViewIds.exportConnectionsProgressBar).indeterminateTintList =
            ColorStateList.valueOf(progressColor)
        setupClickListener()
        showIdleState()
    }

    // Clicks are ignored while an export is in progress
    private fun setupClickListener() {
        setOnClickListener(View.OnClickListener {
            val isProgressVisible =
                findViewById<ContentLoadingProgressBar>(ViewIds.exportConnectionsProgressBar).visibility == View.VISIBLE
            if (isProgressVisible.not()) {
                clickListener?.invoke()
            }
        })
    }

    /**
     * The bar is hidden and then set to GONE, which makes the click handler treat the row as idle
     * again. The icon comes back in place of the bar.
     */
    private fun resetProgress() {
        findViewById<ContentLoadingProgressBar>(ViewIds.exportConnectionsProgressBar).hide()
        findViewById<ContentLoadingProgressBar>(ViewIds.exportConnectionsProgressBar).visibility = View.GONE
        findViewById<ImageView>(ViewIds.exportConnectionsIcon).visibility = View.VISIBLE
    }

}
