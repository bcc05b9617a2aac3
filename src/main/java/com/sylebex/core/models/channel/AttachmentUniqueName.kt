package com.sylebex.core.models.channel

/**
 * The cache file name of an attachment: its file name with the attachment id appended. Throws
 * when the attachment has no file name.
 */
fun Attachment.createUniqueFileName(): String = AttachmentNames.buildUniqueName(id, fileName!!)
