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
) : ClickableDelegate<T>() {

    /**
     * Only Appearance items are handled, even though T can be any Nameable.
     */
    override fun isForItem(item: T, items: List<T>, position: Int): Boolean {
        return item is Appearance
    }

    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<T> {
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

    override fun bindViewHolder(item: T, holder: ItemViewHolder<T>, payloads: List<Any>) {
        super.bindViewHolder(item, holder, payloads)
        // Each bind sets a new listener that replaces the old one, so a recycled row emits its
        // current item.
        holder.setOnActionClick {
            clickRelay.accept(item)
        }
    }
}
