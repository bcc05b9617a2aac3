/*
 * Chatkit dialogs adapter that inflates item_channel rows with ChannelViewHolder. It hands each
 * holder the shared formatter and remembers the last channel fetched by position.
 */
package com.sylebex.ui.feature.home.chats.adapter

import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.features.channels.format.ChatItemFormatter
import com.collision.R
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.dialogs.DialogsListAdapter

class ChannelListAdapter(
    private val channelFormatter: ChatItemFormatter,
    imageLoader: ImageLoader)
    : DialogsListAdapter<ChatMessage>(R.layout.item_channel, ChannelViewHolder::class.java, imageLoader)
{
    private var selectedChannel: ChatMessage? = null

    override fun onBindViewHolder(holder: DialogsListAdapter.BaseDialogViewHolder<*>, position: Int)
    {
        // The formatter is set before super binds, because the holder's onBind reads the lateinit
        // formatter.
        when (holder) {
            is ChannelViewHolder -> holder.channelFormatter = channelFormatter
        }

        super.onBindViewHolder(holder, position)
    }

    fun getChannel(position: Int): ChatMessage
    {
        // Fetching a channel also marks it selected, which getSelectedChannelId then reports;
        // before any fetch that id is null.
        selectedChannel = items[position]
        return items[position]
    }

    fun refresh()
    {
        notifyDataSetChanged()
    }

    fun getSelectedChannelId(): String? = selectedChannel?.id
}
