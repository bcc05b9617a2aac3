/*
 * Draws one filter component row from its wrapper. The selected flag is pushed onto the root,
 * title and icon views so their state-based styling matches. The title comes from the filter
 * type's string resource, and the icon is picked by selection state.
 */
package com.sylebex.ui.feature.search.filter.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylebex.view.holder.BaseViewHolder
import com.collision.R

class FilterComponentViewHolder(view: View) : BaseViewHolder<Any>(view) {

    private val titleView = itemView.findViewById<TextView>(R.id.filterComponentButton)
    private val iconView = itemView.findViewById<ImageView>(R.id.filterComponentImage)
    private val rootView = itemView.findViewById<View>(R.id.filterComponentRoot)

    override fun bind(item: Any) {
        bindData(item as FilterComponentItemWrapper)
    }

    /**
     * Selection is applied on every bind because a recycled holder's views otherwise keep the
     * selected state of the row they showed before.
     */
    open fun bindData(data: FilterComponentItemWrapper) {
        applySelected(data.selected)
        val icon = resolveIcon(data)
        titleView.setText(data.item.titleRes)
        iconView.setImageDrawable(icon)
    }

    private fun applySelected(selected: Boolean) {
        rootView.isSelected = selected
        titleView.isSelected = selected
        iconView.isSelected = selected
    }

    // A selected component shows a check mark instead of its own icon
    private fun resolveIcon(data: FilterComponentItemWrapper): Drawable? =
            ContextCompat.getDrawable(itemView.context, if (data.selected) R.drawable.ic_check_white_24dp else data.item.iconRes)
}
