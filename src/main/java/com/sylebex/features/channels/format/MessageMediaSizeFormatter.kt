/*
 * Formats an attachment's byte count as megabytes, or as kilobytes while it stays below one
 * megabyte.
 */
package com.sylebex.features.channels.format

import com.sylebex.core.models.channel.Attachment

class MessageMediaSizeFormatter : MessageMediaFormatter {

    override fun formatMediaSize(
        messageMedia: Attachment
    ): String {
        val fileKBytes = messageMedia.fileSize / 1024
        val fileMBytes = fileKBytes / 1024
        // Example: 2,097,152 bytes gives 2048 kB and then 2, so the result is "2 MB".
        return if (fileMBytes > 0) {
            "$fileMBytes MB"
        } else {
            "$fileKBytes kB"
        }
    }
}
