/*
 * Row view holder for a channel in the chatkit dialogs list. onBind fills the avatar, the title,
 * last-message and date texts, the tag and the click handlers. It draws all of these from the
 * ChatMessage and the ChatItemFormatter that the adapter assigns before binding. Fonts and colors
 * are resolved once per holder and reused across rebinds. Each step sets both the shown and the
 * hidden or default state, so a recycled row never keeps the previous channel's look.
 */
package com.sylebex.ui.feature.home.chats.adapter

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.getAvatarUrl
import com.sylebex.core.models.channel.getTagColorHex
import com.sylebex.core.models.channel.getTagTitle
import com.sylebex.features.channels.format.ChatItemFormatter
import com.sylebex.ui.feature.home.chats.ChannelAvatar
import com.sylebex.utils.ColorUtils
import com.collision.R
import com.stfalcon.chatkit.dialogs.DialogsListAdapter

class ChannelViewHolder(itemView: View) : DialogsListAdapter.DialogViewHolder<ChatMessage>(itemView)
{
    /**
     * Set by ChannelListAdapter before each bind; reading it earlier throws.
     */
    lateinit var channelFormatter: ChatItemFormatter

    private val channelAvatar: ChannelAvatar = itemView.findViewById<View>(R.id.channelAvatar) as ChannelAvatar
    private val channelTag: TextView = itemView.findViewById<View>(R.id.channelTag) as TextView

    private val regularTypeface = ResourcesCompat.getFont(itemView.context, R.font.inter_regular)
    private val boldTypeface = ResourcesCompat.getFont(itemView.context, R.font.inter_bold)

    private val secondaryColor = ContextCompat.getColor(itemView.context, R.color.secondary)
    private val primaryTextColor = ContextCompat.getColor(itemView.context, R.color.text_primary)
    private val secondaryTextColor = ContextCompat.getColor(itemView.context, R.color.text_secondary)

    override fun onBind(channel: ChatMessage)
    {
        bindAvatar(channel)
        bindTexts(channel)
        bindTag(channel)
        bindClickListeners(channel)
    }

    private fun bindAvatar(channel: ChatMessage)
    {
        val avatarUrl = channel.getAvatarUrl()
        val members = channelFormatter.otherMembers(channel)
        val isGroup = channel.hasGroupParticipants()

        channelAvatar.bind(ChannelAvatar.Params(
            avatarUrl = avatarUrl,
            participants = members,
            isGroupChat = isGroup
        ))
    }

    private fun bindTexts(channel: ChatMessage)
    {
        // A positive createdAtCalc picks bold fonts, with the secondary color on name and date.
        // Zero or below picks regular fonts, a primary name color and a secondary date and message
        // color.
        if (channel.createdAtCalc > 0)
        {
            tvName.setTextColor(secondaryColor)
            tvDate.setTextColor(secondaryColor)
            tvLastMessage.setTextColor(primaryTextColor)
            tvLastMessage.typeface = boldTypeface
            tvName.typeface = boldTypeface
        }
        else
        {
            tvName.setTextColor(primaryTextColor)
            tvDate.setTextColor(secondaryTextColor)
            tvLastMessage.setTextColor(secondaryTextColor)
            tvLastMessage.typeface = regularTypeface
            tvName.typeface = regularTypeface
        }

        tvName.text = channelFormatter.chatTitle(channel)
        tvLastMessage.text = channelFormatter.lastMessagePreview(channel)
        // The date comes from the channel's image message; when that is null, the date view is
        // hidden.
        bindDate(channel.image)
    }

    private fun bindTag(channel: ChatMessage)
    {
        when {
            // An empty tag title hides the tag entirely rather than showing a blank label.
            channel.getTagTitle().isNotEmpty() -> {
                channelTag.text = channel.getTagTitle()
                channelTag.visibility = View.VISIBLE
            }
            else -> channelTag.visibility = View.GONE
        }

        when {
            channel.getTagColorHex().isNotEmpty() -> {
                // The hex string is parsed and tinted onto the tag background with SRC_IN, which
                // keeps the background's shape. With no color, the filter is cleared so a recycled
                // tag loses its old tint.
                val color = ColorUtils.parseColor(itemView.context, channel.getTagColorHex())

                channelTag.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
            else -> channelTag.background?.clearColorFilter()
        }
    }

    private fun bindClickListeners(channel: ChatMessage)
    {
        container.setOnClickListener {
            // Both the item and the view click listeners fire, each only if set.
            onDialogClickListener?.onDialogClick(channel)
            onDialogViewClickListener?.onDialogViewClick(it, channel)
        }
        container.setOnLongClickListener {
            onLongItemClickListener?.onDialogLongClick(channel)
            onDialogViewLongClickListener?.onDialogViewLongClick(it, channel)

            // The long click counts as handled only when at least one long-click listener is set;
            // otherwise it falls through.
            onLongItemClickListener != null || onDialogViewLongClickListener != null
        }
    }

    private fun bindDate(message: RealmMessage?)
    {
        if (message != null) {
            tvDate.visibility = View.VISIBLE
            tvDate.text = channelFormatter.formatDate(message.getCreatedAt())
            // The date always uses the regular font, whatever style bindTexts chose for the other
            // texts.
            tvDate.typeface = regularTypeface
        } else {
            tvDate.visibility = View.GONE
        }
    }
}
