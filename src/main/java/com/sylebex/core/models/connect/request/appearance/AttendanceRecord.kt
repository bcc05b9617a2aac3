/*
 * Stores an attendance record as a Realm object. Its Gson keys map to the accept, reject and scan
 * timestamps and to the linked attendance and appearance, and a local sync flag sits beside them.
 */
package com.sylebex.core.models.connect.request.appearance

import com.sylebex.core.models.ChatMessage
import com.sylebex.core.models.Identified
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.realm.Appearance
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.util.Date

open class AttendanceRecord constructor(
    @SerializedName("id") var _id: String = "",
    @SerializedName("accepted_at") var acceptedAt: Date? = null,
    @SerializedName("rejected_at") var rejectedAt: Date? = null,
    @SerializedName("scanned_at") var scannedAt: Date? = null,
    @SerializedName("scanned_attendance_id") var attendance: Attendance? = null,
    @SerializedName("appearance_id") var appearance: Appearance? = null,
    var isSynced: Boolean = false
) : RealmObject(), ChatMessage, Identified {
    /**
     * Exposes the raw _id column through the Identified interface.
     */
    override val id: String
        get() = _id

    /**
     * Returns an empty string when no appearance is linked, so name is never null.
     */
    override val name: String
        get() = appearance?.name ?: ""

    companion object
}
