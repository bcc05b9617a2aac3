/*
 * Navigation for the note screen: open a new note, open an existing one, or finish.
 */
package com.sylebex.ui.feature.notes.factories

interface NoteRouter {
    fun openNewNote(attendanceId: String)
    fun openNote(noteId: String)
    fun finish()
}
