/*
 * Builds a cache file name from a path and an id by putting the id between the base name and the
 * extension. The extension comes from Android's MimeTypeMap.
 */
package com.sylebex.features.attachment.cache

import android.webkit.MimeTypeMap
import timber.log.Timber

object AttachmentNameFactory {
    fun createUniqueName(id: String, fileName: String): String {
        // Only the last path segment is kept. For "docs/photo.jpg" with id "42", this gives
        // "photo.jpg".
        val strippedFileName = fileName.substringAfterLast("/")
        // Only the last dot splits the name, so "a.b.jpg" keeps "a.b". A name with a leading dot,
        // such as ".hidden", becomes an empty base.
        val fileNameWithoutExtension = if (strippedFileName.contains(".")) {
            val lastDotIndex = strippedFileName.lastIndexOf(".")
            strippedFileName.substring(0, lastDotIndex)
        } else {
            strippedFileName
        }

        // Continuing the example, this gives "photo_42".
        var uniqueName = "${fileNameWithoutExtension}_${id}"

        // A null or empty result adds no suffix, so "photo_42.jpg" or a bare "photo_42" is
        // produced.
        val extension = getFileExtension(fileName)?.takeIf { it.isNotEmpty() }?.let { ".$it" }

        if(extension != null) {
            uniqueName += extension
        }

        Timber.d("Attachment uniqueName created: $uniqueName")

        return uniqueName
    }

    private fun getFileExtension(fileName: String): String? {
        // Whitespace and "|" characters are removed only for the extension lookup. The base name
        // still keeps them.
        val fileNameWithoutSpecialChars = fileName.replace(Regex("""\s|\|"""), "")
        return MimeTypeMap.getFileExtensionFromUrl(fileNameWithoutSpecialChars)

    }
}
