package com.sylebex.core.models.channel

import com.sylebex.core.models.media.DocumentType
import com.sylebex.core.models.media.ImageType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** An attachment shows as a picture (and opens full screen) or as a file by its media type. */
class AttachmentKindTest {

    @Test
    fun picturesAreImagesAndDocumentsFiles() {
        assertTrue(Attachment(mediaType = ImageType.IMAGE_ANY.chatMediaType).isImage)
        assertTrue(Attachment(mediaType = "image/jpeg").isImage)
        assertTrue(Attachment(mediaType = null).isImage)
        assertTrue(Attachment(mediaType = DocumentType.fromExtension("pdf")!!.chatMediaType).isFile)
        assertFalse(Attachment(mediaType = "application/image").isImage)
    }
}
