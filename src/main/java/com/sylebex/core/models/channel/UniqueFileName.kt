/*
 * Derives an attachment's unique name from its id and file name; a null fileName throws.
 */
package com.sylebex.core.models.channel

fun Attachment.createUniqueName(): String {
    val objectKey = fileName ?: throw IllegalArgumentException("Cannot create unique fileName for null object")
    return AttachmentNames.buildUniqueName(id, objectKey)
}
