/*
 * Attaches DashFormatWatcher to a real EditText and types one character at a time with append, so
 * the watcher runs after every keystroke as it would while a user types.
 */
package com.sylebex.view

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The booking-reference field's format: a dash after the fourth character as the user types. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DashFormatWatcherTest {

    private val field = EditText(RuntimeEnvironment.getApplication()).apply { addTextChangedListener(DashFormatWatcher()) }

    /**
     * Appending one character at a time makes each insertion fire the watcher separately.
     */
    private fun type(text: String) = text.forEach { field.append(it.toString()) }

    @Test
    fun aDashFollowsTheFourthCharacter() {
        type("ADA7Q2K")
        assertEquals("ADA7-Q2K", field.text.toString())
    }

    @Test
    fun theDashCanBeDeleted() {
        type("ADA7")
        // After "ADA7" the text reads "ADA7-", so this removes the dash at index 4 and leaves the
        // four typed characters.
        field.text.delete(4, 5)
        assertEquals("ADA7", field.text.toString())
    }
}
