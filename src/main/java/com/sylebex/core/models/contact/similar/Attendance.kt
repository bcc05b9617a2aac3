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
    open val similarAttendances: RealmList<AttendanceRecord> get() = _similarAttendances
    /**
     * Through Editable2, primary reads and writes the note and secondary reads and writes the
     * description, so any edit through the interface changes those fields.
     */
    override var primary: String?
        get() = _note
        set(value) {
            _note = value
        }
    override var secondary: String?
        get() = _description
        set(value) {
            _description = value
        }

    companion object
}
