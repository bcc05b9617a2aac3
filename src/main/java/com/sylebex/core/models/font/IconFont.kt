/*
 * Pairs font bytes with their tag and date; toFontMetadata drops the bytes.
 */
package com.sylebex.core.models.font

data class IconFont(val fontBytes: ByteArray?, val eTag: String?, val lastModified: String?) {
    fun toFontMetadata() = FontMetadata(eTag, lastModified)
}
