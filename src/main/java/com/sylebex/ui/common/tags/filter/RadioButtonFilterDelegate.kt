/*
 * Catch-all delegate that shows each SyncItem as a radio button row and pushes the item to
 * clickRelay whenever that button's checked state changes.
 */
package com.sylebex.ui.common.tags.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.core.models.sync.api.SyncItem
import com.collision.R

class RadioButtonFilterDelegate : ClickableDelegate<SyncItem, RadioButtonViewHolder>() {

    override fun onBindViewHolder(item: SyncItem, holder: RadioButtonViewHolder, payloads: List<Any?>) {
        // The checked flag from the listener is dropped; the relay receives the item itself,
        // whether it became checked or unchecked.
        holder.bindWithListener(item) {
            clickRelay.accept(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RadioButtonViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_radio_button_filter_subitem, parent, false)
        return RadioButtonViewHolder(itemView)
    }

    override fun isForViewType(item: SyncItem, items: List<SyncItem>, position: Int): Boolean {
        // Accepts every item
        return true
    }
}
