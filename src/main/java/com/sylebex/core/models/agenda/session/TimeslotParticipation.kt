/*
 * Realm model, filled by Gson, for one participation in a timeslot: the participation id, the
 * linked Attendance from attendance_id, and its creation date.
 */
package com.sylebex.core.models.agenda.session

import com.sylebex.core.models.contact.Attendance
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.util.Date

open class TimeslotParticipation(
    @SerializedName("id") var id: String = "",
    @SerializedName("attendance_id") var attendance: Attendance? = null,
    @SerializedName("created_at") var createdAt: Date? = null
) : RealmObject() {

    companion object
}
