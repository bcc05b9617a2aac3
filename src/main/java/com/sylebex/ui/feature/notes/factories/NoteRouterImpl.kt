/*
 * Launches note screens from the held Activity through the factory and finishes that Activity; new
 * notes pass only attendanceId, existing ones only noteId.
 */
package com.sylebex.ui.feature.notes.factories

import android.app.Activity

class NoteRouterImpl(
    private val activity: Activity,
    private val intentFactory: NoteIntentFactory
) : NoteRouter {
    override fun openNewNote(attendanceId: String) {
        activity.startActivity(intentFactory.createIntent(attendanceId))
    }

    override fun openNote(noteId: String) {
        activity.startActivity(intentFactory.createIntent(null, noteId))
    }

    override fun finish() {
        activity.finish()
    }
}
