/*
 * Inflates perk rows and binds each Offer into a PerkViewHolder. A tap on the row's status text
 * sends that offer to clickRelay from ClickableDelegate.
 */
package com.sylebex.ui.common.perk

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.core.models.redeem.Offer
import com.sylebex.imagecore.ImageLoader
import com.collision.R

class PerkAdapterDelegate(
        private val showAction: Boolean = false,
        private val imageLoader: ImageLoader
) : ClickableDelegate<Offer, PerkViewHolder>(){

    override fun isForViewType(item: Offer, items: List<Offer>, position: Int): Boolean {
        // Returns true for every Offer, so this delegate takes every item in the list.
        return true;
    }

    override fun onCreateViewHolder(parent: ViewGroup): PerkViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.perk_item, parent, false)

        return PerkViewHolder(view, showAction, imageLoader)
    }

    override fun onBindViewHolder(item: Offer, holder: PerkViewHolder, payloads: List<Any?>) {
        holder.bindPerk(item)
        // The listener is replaced on each bind, so a recycled row reports the offer it now shows.
        holder.setOnActionClick { clickRelay.accept(item) }
    }
}
