/*
 * Builds the display text for one chat in a list, using the current user from UserProviderContract
 * to tell that user apart from the other participants. otherMembers is the shared filter behind
 * chatTitle, which picks between the channel text, one full name or a joined list of first names.
 * presenceOf repeats the same id comparison. lastMessagePreview labels the sender either as the
 * user or by initials, then renders a string resource as HTML. All fallback labels come from
 * Context resources.
 */
package com.sylebex.features.channels.format

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.RealmUser
import com.sylebex.core.models.channel.message.Message
import com.sylebex.core.models.channel.presence.Presence
import com.sylebex.data.DateFormatter
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.features.chat.channels2.status.TypingStatus
import com.collision.R
import java.util.Date
import java.util.Locale

class DefaultChatItemFormatter(
    private val userProviderContract: UserProviderContract,
    private val context: Context,
    private val dateUtils: DateFormatter
) : ChatItemFormatter {

    override fun chatTitle(
        chatChannel: ChatMessage
    ): String {
        val memberData = otherMembers(chatChannel)
        val groupTitle = chatChannel.text
        return when {
            // Non-blank channel text wins over member names; null or blank text falls through to
            // the member-count cases.
            !groupTitle.isNullOrBlank() -> groupTitle
            memberData.size == 1 -> memberData[0].fullName()
            // For example, others named Ann, Bob and Cy give "Ann, Bob, Cy"; if none of them has a
            // first name the title is an empty string, not the empty-title resource.
            memberData.size > 1 -> memberNames(memberData)
            else -> context.getString(R.string.chat_channel_empty_title)
        }
    }

    override fun otherMembers(chatChannel: ChatMessage): List<Message> {
        // With no current user this id is null, so every participant with a non-null id counts as
        // another member.
        val currentUserId = userProviderContract.getCurrentUser()?.id
        return chatChannel.participants.filter { participant ->
            participant.id != currentUserId
        }
    }

    /**
     * Relative formatting is delegated to DateFormatter with its shared timeFormat pattern.
     */
    override fun formatDate(lastMessageCreationDate: Date): String =
        dateUtils.formatRelativeDate(context, lastMessageCreationDate, DateFormatter.timeFormat)

    /**
     * A channel with no last message yields an empty SpannedString.
     */
    override fun lastMessagePreview(
        chatChannel: ChatMessage
    ): Spanned = chatChannel
        .lastMessage
        ?.run {
            val cuId = userProviderContract.getCurrentUser()?.id
            val senderId = author?.id
            var senderTitle = context.getString(R.string.chat_list_sender_you)
            // Only ids are compared; a sender missing from participants, or one without usable
            // names, gets an empty label and therefore no colon.
            if (senderId != cuId) {
                val sender = chatChannel.participants.find { it.id == senderId }
                senderTitle = "" + initialsOf(sender)
            }
            if (senderTitle.isNotEmpty()) senderTitle += ":"
            val text = messageText(last = this)
            // API 24 and later use the overload that takes a mode flag; older releases only have
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    context.getString(R.string.chat_list_last_message, senderTitle, text),
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(context.getString(R.string.chat_list_last_message, senderTitle, text))
            }
        } ?: SpannedString("")

    override fun presenceOf(
        chatChannel: ChatMessage
    ): TypingStatus {
        // Group channels always report Inactive, whatever their members' presence.
        if (chatChannel.hasGroupParticipants()) return TypingStatus.Inactive
        val currentUserId = userProviderContract.getCurrentUser()?.id
        // Active as soon as any participant other than the current user is ONLINE.
        return if (chatChannel.participants.any { it.id != currentUserId && it.presence == Presence.PresenceState.ONLINE })
            TypingStatus.Active
        else TypingStatus.Inactive
    }

    // Falls back to a generic label when the message has no text (media only).
    private fun messageText(
        last: RealmMessage
    ): String {
        return last.body ?: context.getString(R.string.chat_list_last_message_media_default)
    }

    // Comma-separated first names of at most ten members.
    private fun memberNames(
        memberList: List<Message>
    ): String {
        val stringBuilder = StringBuilder()
        memberList
            .filter { !it.firstName.isNullOrEmpty() }
            .forEachIndexed { index, member ->
                if (index < 10) {
                    val name = member.firstName!!.trim()
                    if (stringBuilder.isNotEmpty() && index < 10) {
                        stringBuilder.append(", ")
                    }
                    stringBuilder.append(name)
                }
            }
        return stringBuilder.toString()
    }

    private fun initialsOf(
        userRealm: RealmUser?
    ): String {
        val first = userRealm?.firstName
        val last = userRealm?.lastName
        return when {
            // Two initials when both names are present, e.g. Ann and Lee give "AL", uppercased in
            // the default locale.
            first.isNullOrEmpty().not() && last.isNullOrEmpty().not() -> String.format("%s%s", first?.get(0), last?.get(0)).uppercase(Locale.getDefault())
            // Otherwise a single initial comes from whichever name is longer than one character,
            // with the first name checked first; anything else yields an empty string.
            first.isNullOrEmpty().not() && first!!.length > 1 -> first.substring(0, 1).uppercase(Locale.getDefault())
            last.isNullOrEmpty().not() && last!!.length > 1 -> last.substring(0, 1).uppercase(Locale.getDefault())
            else -> ""
        }
    }

    companion object
}
