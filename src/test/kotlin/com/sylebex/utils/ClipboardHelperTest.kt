/*
 * Copies a labelled text through ClipboardHelper and reads it back from the system
 * ClipboardManager, which Robolectric shadows.
 */
package com.sylebex.utils

import android.content.ClipboardManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs under Robolectric so that getSystemService returns a working clipboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClipboardHelperTest {

    @Test
    fun copiedTextBecomesThePrimaryClip() {
        val context: Context = RuntimeEnvironment.getApplication()
        ClipboardHelper(context).copyToClipboard("booking", "ABC-123")

        // primaryClip is null until something is copied, so the !! fails the test if the helper
        // copied nothing.
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("booking", clip.description.label)
        // The copied text is the clip's first item.
        assertEquals("ABC-123", clip.getItemAt(0).text)
    }
}
