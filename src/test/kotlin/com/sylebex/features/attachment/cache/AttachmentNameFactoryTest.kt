package com.sylebex.features.attachment.cache

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J24/J48: a chat file is cached under its own name plus the message id, keeping its extension. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AttachmentNameFactoryTest {

    @Test
    fun idGoesBetweenNameAndExtension() {
        assertEquals("my photo_42.jpg", AttachmentNameFactory.createUniqueName("42", "/cache/my photo.jpg"))
    }

    @Test
    fun onlyTheLastDotStartsTheExtension() {
        assertEquals("report.v2_7.pdf", AttachmentNameFactory.createUniqueName("7", "report.v2.pdf"))
    }

    @Test
    fun nameWithoutExtensionGetsOnlyTheId() {
        assertEquals("README_7", AttachmentNameFactory.createUniqueName("7", "docs/README"))
    }
}
