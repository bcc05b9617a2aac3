package com.sylebex.core.models.channel.message

import com.sylebex.core.models.channel.Attachment
import com.sylebex.core.models.channel.MessageReference
import com.sylebex.core.models.common.Matchable
import com.stfalcon.chatkit.a.a.d_2

/**
 * One object satisfies Matchable, d_2 and the nested d_2.a_2 together.
 */
interface MessageDetails : Matchable, d_2, d_2.a_2 {

    val status: MessageStatus

    /**
     * Nullable, so check it before use.
     */
    val attachment: Attachment?

    val channel: MessageReference
}
