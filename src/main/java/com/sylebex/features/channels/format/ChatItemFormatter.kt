/*
 * Declares what a chat-list row needs from a ChatMessage: a title, a relative date, the members
 * other than the current user, a preview of the last message and an online indicator.
 */
package com.sylebex.features.channels.format

import android.text.Spanned
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.message.Message
import com.sylebex.features.chat.channels2.status.TypingStatus
import java.util.Date

interface ChatItemFormatter {
    fun chatTitle(chatChannel: ChatMessage): String
    fun formatDate(lastMessageCreationDate: Date): String
    fun otherMembers(chatChannel: ChatMessage): List<Message>
    fun lastMessagePreview(chatChannel: ChatMessage): Spanned
    fun presenceOf(chatChannel: ChatMessage): TypingStatus
}
