/*
 * An adapter delegate that claims the ClassMenuItem entries in a Nameable list. It inflates
 * footer_generic_label rows, which FooterLabelViewHolder binds. Only the item's type decides;
 * items and position are ignored.
 */
package com.sylebex.ui.feature.search.label

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.view.holder.BaseViewHolder
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.ui.common.tags.menu.ClassMenuItem
import com.collision.R

class FooterLabelAdapter : ClickableDelegate<Nameable, BaseViewHolder<Any>>() {

    override fun isForViewType(item: Nameable, items: MutableList<Nameable>, position: Int): Boolean {
        // Delegates so that the type test can be reached through the protected helper.
        return isFooterLabel(item, items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<Any> {
        return createViewHolder(parent)
    }

    protected fun isFooterLabel(item: Nameable, items: List<Nameable>, position: Int): Boolean {
        // The check is by type only, so every ClassMenuItem gets a footer row, wherever it sits in
        // the list.
        return item is ClassMenuItem
    }

    protected fun createViewHolder(parent: ViewGroup): FooterLabelViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.footer_generic_label, parent, false)
        return FooterLabelViewHolder(itemView)
    }
}
