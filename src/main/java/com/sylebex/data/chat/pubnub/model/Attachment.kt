/*
 * Pairs a media type with a path, and names the file after the path's last segment unless a name
 * is given.
 */
package com.sylebex.data.chat.pubnub.model

data class Attachment(
        val mimeType: String,
        val path: String,
        val fileName: String = extractFileName(path)
)
