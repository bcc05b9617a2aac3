/*
 * Read-only view of a chat message's details: its delivery status, an optional attachment and an
 * optional channel reference, layered on the chat library's content types.
 */
package com.sylebex.core.models.channel.message

import com.sylebex.core.models.channel.Attachment
import com.sylebex.core.models.channel.MessageReference
import com.sylebex.core.models.common.Matchable
import com.stfalcon.chatkit.commons.models.MessageContentType

/**
 * One object satisfies Matchable, MessageContentType and the nested MessageContentType.Image together.
 */
interface MessageDetails : Matchable, MessageContentType, MessageContentType.Image {

    val status: MessageStatus

    val attachment: Attachment?

    val channel: MessageReference?
}
