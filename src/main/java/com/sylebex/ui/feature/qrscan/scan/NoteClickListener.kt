package com.sylebex.ui.feature.qrscan.scan

import android.view.View
import com.sylebex.core.models.contact.Attendance

/** Passes the attendance id to the note action callback when the note button is tapped. */
internal class NoteClickListener(
    private val attendance: Attendance,
    private val binder: QrScanFragment.ContactBinder,
    private val onViewClick: (String) -> Unit,
    private val onNoteActionClick: (String) -> Unit
) : View.OnClickListener {

    /**
     * Uses the attendance captured when this listener was created; each bind installs a new
     * listener for the current contact.
     */
    override fun onClick(v: View) {
        onNoteActionClick(attendance.id)
    }
}
