/*
 * Declares how an Attachment's size becomes display text.
 */
package com.sylebex.features.channels.format

import com.sylebex.core.models.channel.Attachment

interface MessageMediaFormatter {
    fun formatMediaSize(messageMedia: Attachment): String
}
