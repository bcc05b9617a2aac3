package com.sylebex.core.models.contact.similar

import com.sylebex.core.models.common.Editable2
import io.realm.RealmList
import io.realm.RealmObject

open class Attendance(
    private var attendanceId: String = "",
    private var _similarAttendances: RealmList<AttendanceRecord> = RealmList(),
    private var _note: String? = null,
    private var _description: String? = null
) : RealmObject(),
    Editable2 {
    val similarAttendances: RealmList<AttendanceRecord> get() = _similarAttendances
    /**
     * Through Editable2, title reads and writes the note and subtitle reads and writes the
     * description, so any edit through the interface changes those fields.
     */
    override var title: String?
        get() = _note
        set(value) {
            _note = value
        }
    override var subtitle: String?
        get() = _description
        set(value) {
            _description = value
        }

    companion object
}
