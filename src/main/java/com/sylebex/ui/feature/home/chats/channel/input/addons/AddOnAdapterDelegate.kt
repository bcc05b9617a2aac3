/*
 * Renders channel input add-ons in a clickable adapter: the delegate inflates the add-on row
 * layout and hands it to AddOnViewHolder, which binds it.
 */
package com.sylebex.ui.feature.home.chats.channel.input.addons

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylebex.adapter.delegate.ClickableDelegate
import com.sylebex.ui.feature.home.chats.channel.input.ChannelAddOn
import com.collision.R

class AddOnAdapterDelegate : ClickableDelegate<ChannelAddOn, AddOnViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): AddOnViewHolder {
        return AddOnViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_channel_input_add_on, parent, false)
        )
    }

    /**
     * Always true, so this delegate claims every ChannelAddOn item in the list.
     */
    override fun isForViewType(item: ChannelAddOn, items: MutableList<ChannelAddOn>, position: Int): Boolean {
        return true
    }
}
