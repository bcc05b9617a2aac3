/*
 * An adapter delegate that claims the SimpleMenuItem entries in a Nameable list. It inflates
 * header_generic_label rows, which HeaderLabelViewHolder binds. The decision depends on the item's
 * type alone.
 */
package com.sylebex.ui.feature.search.label

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.ui.common.tags.menu.SimpleMenuItem
import com.collision.R

class HeaderLabelAdapter : ClickableDelegate<Nameable, BaseViewHolder<Any>>() {

    override fun isForViewType(item: Nameable, items: MutableList<Nameable>, position: Int): Boolean {
        // Delegates so that the type test can be reached through the protected helper.
        return isHeaderLabel(item, items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<Any> {
        return createViewHolder(parent)
    }

    protected fun isHeaderLabel(item: Nameable, items: List<Nameable>, position: Int): Boolean {
        // items and position are unused, so every SimpleMenuItem gets a header row wherever it
        // appears.
        return item is SimpleMenuItem
    }

    protected fun createViewHolder(parent: ViewGroup): HeaderLabelViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.header_generic_label, parent, false)
        return HeaderLabelViewHolder(itemView)
    }
}
