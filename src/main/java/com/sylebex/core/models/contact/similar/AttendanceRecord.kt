/*
 * Realm-stored reference to one attendance, whose id Gson reads from the JSON key attendance_id.
 */
package com.sylebex.core.models.contact.similar

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class AttendanceRecord(
    @SerializedName("attendance_id")
    private var _id: String = ""
) : RealmObject() {
    val attendanceId: String get() = _id

    companion object
}
