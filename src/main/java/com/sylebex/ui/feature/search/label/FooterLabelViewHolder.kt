/*
 * Shows a ClassMenuItem's name in the title, with its indent drawable to the left of the text.
 */
package com.sylebex.ui.feature.search.label

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.ui.common.tags.menu.ClassMenuItem
import com.collision.R

class FooterLabelViewHolder(view: View) : BaseViewHolder<Any>(view) {
    private val titleView: TextView = itemView.findViewById<View>(R.id.title) as TextView

    override fun bind(data: Any) {
        // The cast only succeeds for ClassMenuItem, which is the only type FooterLabelAdapter
        // routes here; any other type throws ClassCastException.
        bindLabel(data as Nameable)
    }

    fun bindLabel(data: Nameable) {
        val label = data as ClassMenuItem
        titleView.text = label.name
        // label.indent is used as a drawable resource id for the left slot only. The drawable is
        // drawn at its intrinsic size.
        titleView.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(itemView.context, label.indent),
            null,
            null,
            null
        )
    }
}
