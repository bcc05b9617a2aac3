package com.sylebex.features.attachment.cache

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A chat file being sent is kept in the pending cache under its own name plus the message id, and with no trailing dot where it has no extension. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AttachmentNameFactoryTest {

    @Test
    fun nameWithoutExtensionGetsOnlyTheId() {
        assertEquals("README_7", AttachmentNameFactory.createUniqueName("7", "docs/README"))
    }
}
