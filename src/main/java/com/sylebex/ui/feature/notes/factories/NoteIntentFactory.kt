/*
 * Builds the Intent that opens the note create/edit screen.
 */
package com.sylebex.ui.feature.notes.factories

import android.content.Intent

interface NoteIntentFactory {
    fun createIntent(attendanceId: String? = null, noteId: String? = null): Intent
}
