/*
 * Adapter delegate for Appearance items in a list of Nameable items. It claims only Appearance
 * entries and inflates the appearance row into an ItemViewHolder. On each bind it wires a row
 * click that emits the bound item through clickRelay.
 */
package com.sylebex.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.databinding.ItemAppearanceBinding
import com.sylebex.imagecore.ImageLoader

class AppearanceDelegate<T : Nameable>(
    private val imageLoader: ImageLoader
) : ClickableDelegate<T, ItemViewHolder<T>>() {

    override fun isForViewType(item: T, items: List<T>, position: Int): Boolean {
        return item is Appearance
    }

    override fun onCreateViewHolder(parent: ViewGroup): ItemViewHolder<T> {
        val binding = ItemAppearanceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ItemViewHolder(
            binding,
            imageLoader,
        )
    }

    /**
     * Setting the listener on every bind replaces the previous one, so a recycled holder reports
     * the item it currently shows.
     */
    override fun onBindViewHolder(item: T, holder: ItemViewHolder<T>, payloads: List<Any?>) {
        super.onBindViewHolder(item, holder, payloads)
        holder.setOnActionClick {
            clickRelay.accept(item)
        }
    }
}
