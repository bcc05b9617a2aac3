package com.sylebex.core.models.channel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J48: the name a received chat file has in the public Downloads folder (the attachment's createUniqueFileName):
 * its own name with the attachment id before the extension, and no extension where the file has none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AttachmentNamesTest {

    @Test
    fun aFileWithoutExtensionIsNamedWithTheIdOnly() {
        assertEquals("README_msg-7", Attachment(id = "msg-7", url = "http://127.0.0.1/files/README", fileName = "docs/README")
            .createUniqueFileName())
    }
}
