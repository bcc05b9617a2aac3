/*
 * Shows a category's label and icon text and reflects selection on the button container, tinting
 * its background with the category colour when selected.
 */
package com.sylebex.ui.common.responsestatus

import android.graphics.PorterDuff
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.core.models.category.Category
import com.sylebex.utils.ColorUtils
import com.collision.R

class ResponseStatusViewHolder(view: View) : BaseViewHolder<Category>(view) {

    override fun bind(item: Category) {
        bindStatus(item)
    }

    private var labelView: TextView = itemView.findViewById<View>(R.id.responseLabel) as TextView
    private val iconView: TextView = itemView.findViewById<View>(R.id.responseIcon) as TextView
    private val buttonContainer: LinearLayout = itemView.findViewById<View>(R.id.responseButtonContainer) as LinearLayout

    fun bindStatus(data: Category) {
        labelView.text = data.label
        iconView.text = data.icon
    }

    /**
     * Sets the container's selected flag, then tints or clears the background. For example, a
     * selected item with a colorHex value is tinted, while a selected item with an empty colorHex
     * gets only the selected flag. Clearing in the else branch matters because the holder is
     * reused, and a tint from an earlier selected item would otherwise stay.
     */
    fun setSelectedState(item: Category, selected: Boolean) {
        buttonContainer.isSelected = selected

        // A selected status with its own colour tints the button background
        if (selected && !item.colorHex.isNullOrEmpty()) {
            val color = ColorUtils.parseColor(itemView.context, item.colorHex)
            // SRC_ATOP draws the colour only over the drawable's opaque pixels, so the background
            // keeps its shape.
            buttonContainer.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        } else {
            buttonContainer.background.clearColorFilter()
        }
    }


}
