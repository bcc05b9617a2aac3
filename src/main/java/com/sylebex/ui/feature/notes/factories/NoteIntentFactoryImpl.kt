/*
 * Delegates to NoteCreateEditActivity.createIntent and sets FLAG_ACTIVITY_CLEAR_TOP, so if that
 * activity is already in the task, activities above it are cleared.
 */
package com.sylebex.ui.feature.notes.factories

import android.content.Context
import android.content.Intent
import com.sylebex.ui.feature.notes.NoteCreateEditActivity

class NoteIntentFactoryImpl (private val context: Context) : NoteIntentFactory {

    override fun createIntent(attendanceId: String?, noteId: String?): Intent {
        val attendanceIntent = NoteCreateEditActivity.createIntent(context, attendanceId, noteId)
        // Plain assignment replaces any flags that createIntent set, rather than adding to them.
        attendanceIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        return attendanceIntent
    }
}
