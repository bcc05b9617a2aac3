/*
 * Builds the ChatKit MessageHolders that pair message kinds with view holders and layouts. The
 * library's built-in text and image configs cover ordinary messages. Extra content types are
 * registered under the byte ids 2 to 5, for files, announcements, schedule items and the typing
 * indicator. The one MessageTypeChecker instance is shared by every registration, and its
 * hasContentFor maps each id to a test on the message. The id used in registerContentType must
 * match the branch in hasContentFor, or that type never matches.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter.factory

import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.isFile
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.ui.feature.home.chats.channel.adapter.announcement.AnnouncementTextMessageHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.attachment2.AvatarAttachmentHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.attachment2.GenericAttachmentHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.attachment.AvatarAttachmentHolder as IncomingImageHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.attachment.UploadAttachmentHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.schedule.IncomingScheduleItemHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.schedule.OutcomingScheduleItemHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.text.IncomingTextMessageHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.text.OutcomingTextMessageHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.typing.TypingIndicatorViewHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.typing.TypingMessage
import com.collision.R
import com.stfalcon.chatkit.messages.MessageHolders

class MessageHoldersFactory {
    /*
     * FOR INCOMING | OUTGOING FILES
     */
    // Type files
    // id -> 2

    private val messageTypeChecker = MessageTypeChecker()

    /**
     * A new MessageHolders is built on each call. Each registerContentType call gives an incoming
     * holder and layout followed by an outgoing pair. The typing entry gives one holder class for
     * both directions.
     */
    fun createHolders(): MessageHolders {
        return MessageHolders()
                // Text incoming/outgoing
                .setIncomingTextConfig(IncomingTextMessageHolder::class.java, R.layout.item_incoming_text_message)
                // Image incoming/outgoing
                .setIncomingImageConfig(IncomingImageHolder::class.java, R.layout.item_incoming_image_message)
                .setOutcomingTextConfig(OutcomingTextMessageHolder::class.java, R.layout.item_outcoming_text_message)
                .setOutcomingImageConfig(UploadAttachmentHolder::class.java, R.layout.item_outcoming_image_message)
                // Custom
                .registerContentType(2.toByte(), AvatarAttachmentHolder::class.java, R.layout.item_incoming_file_message, GenericAttachmentHolder::class.java, R.layout.item_outcoming_file_message, messageTypeChecker)
                // Custom - announcement text
                .registerContentType(3.toByte(), AnnouncementTextMessageHolder::class.java, R.layout.item_announcement_text_message, AnnouncementTextMessageHolder::class.java, R.layout.item_announcement_text_message, messageTypeChecker)
                .registerContentType(4.toByte(), IncomingScheduleItemHolder::class.java, R.layout.item_incoming_schedule_item_message, OutcomingScheduleItemHolder::class.java, R.layout.item_outcoming_schedule_item_message, messageTypeChecker)
                .registerContentType(5.toByte(), TypingIndicatorViewHolder::class.java, R.layout.item_typing_indicator, R.layout.item_typing_indicator, messageTypeChecker)
    }

    /**
     * ChatKit calls hasContentFor with each registered id to test whether a message belongs to
     * that custom type.
     */
    class MessageTypeChecker : MessageHolders.ContentChecker<MessageDetails> {
        override fun hasContentFor(message: MessageDetails, type: Byte): Boolean {
            // An id that is not registered returns false, so the message falls back to the
            // built-in text and image holders.
            return when (type) {
                (2).toByte() ->  isFileMessage(message)
                (3).toByte() ->  isAnnouncementMessage(message)
                (4).toByte() ->  isScheduleMessage(message)
                (5).toByte() ->  message is TypingMessage
                else         ->  false
            }
        }

        /**
         * Kotlin binds && tighter than ||. A RealmMessage with hasScheduleTimeslotId matches, and
         * so does any message whose channel has a non-null author, whatever its class. A message
         * can therefore match both this type and the announcement type.
         */
        private fun isScheduleMessage(message: MessageDetails): Boolean {
            return if (message is RealmMessage && message.hasScheduleTimeslotId
                    || message.channel?.author != null) {
                true
            } else {
                false
            }
        }

        /**
         * This matches only RealmMessage instances, so other MessageDetails implementations are
         * never treated as announcements.
         */
        private fun isAnnouncementMessage(message: MessageDetails): Boolean {
            return message is RealmMessage && message.isAnnouncement
        }

        /**
         * A null attachment gives false. Otherwise the result is the attachment's isFile flag.
         */
        private fun isFileMessage(message: MessageDetails): Boolean {
            val author = message.attachment
            return if (author != null && author.isFile) {
                true
            } else {
                false
            }
        }
    }
}
