/*
 * Creates three pending notes in an empty Realm, two of them on one attendee, and expects
 * getUnsyncedNotes to return all three contents.
 */
package com.sylebex.data.attendance.note.repository

import com.sylebex.testing.emptyRealm
import com.sylebex.testing.latest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Notes written offline wait to be sent, each of them, several on one attendee included. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NoteLocalDataSourceImplTest {

    private val notes = NoteLocalDataSourceImpl(emptyRealm())

    @Test
    fun everyPendingNoteIsToSync() {
        // blockingGet makes each write finish before the next one starts.
        notes.createPendingNote("att-bruno", "Met at the coffee stand", 0).blockingGet()
        notes.createPendingNote("att-bruno", "Send him the deck", 1).blockingGet()
        notes.createPendingNote("att-chiara", "Ask about the panel", 0).blockingGet()

        // The notes are compared as sets, so their order is not checked.
        assertEquals(setOf("Met at the coffee stand", "Send him the deck", "Ask about the panel"),
            latest(notes.getUnsyncedNotes().toObservable())!!.map { it.content }.toSet())
    }
}
