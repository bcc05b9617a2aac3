/*
 * Shows a SimpleMenuItem's name, in capitals when the item is checked.
 */
package com.sylebex.ui.feature.search.label

import android.view.View
import android.widget.TextView
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.ui.common.tags.menu.SimpleMenuItem
import com.collision.R

class HeaderLabelViewHolder(view: View) : BaseViewHolder<Any>(view) {
    private val titleView: TextView = itemView.findViewById<View>(R.id.title) as TextView

    override fun bind(data: Any) {
        // Any type other than SimpleMenuItem throws ClassCastException in bindLabel.
        bindLabel(data as Nameable)
    }

    fun bindLabel(data: Nameable) {
        val label = data as SimpleMenuItem
        titleView.text = label.name
        // Only the display changes: checked true shows capitals, and the stored text stays as
        // given.
        titleView.isAllCaps = label.checked
    }
}
