/*
 * Builds an attachment file name that stays unique by putting an id between the base name and the
 * extension, which Android's MimeTypeMap resolves from the full original path.
 */
package com.sylebex.core.models.channel

import android.webkit.MimeTypeMap
import timber.log.Timber

object AttachmentNames {
    fun buildUniqueName(id: String, fileName: String): String {
        var name = fileName.substringAfterLast("/")

        if (name.contains(".")) {
            val position = name.lastIndexOf(".")
            name = name.substring(0, position)
        }

        // For example, id "42" and path "photos/cat.jpg" give base "cat" and then "cat_42.jpg";
        // only the last dot is cut, so "a.b.c" keeps "a.b".
        var uniqueName = "${name}_$id"

        val extension = getFileExtension(fileName)?.takeIf { it.isNotEmpty() }

        if (extension != null) {
            uniqueName = "${uniqueName}.$extension"
        }

        Timber.d("Attachment uniqueName created: $uniqueName")

        return uniqueName
    }

    // Whitespace and pipe characters are stripped before the extension is resolved.
    private fun getFileExtension(uri: String): String? {
        return MimeTypeMap.getFileExtensionFromUrl(uri.replace("\\s|\\|".toRegex(), ""))
    }
}
