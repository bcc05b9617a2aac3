/*
 * Realm-stored connection request between two attendees, each side given as an Attendance and an
 * Appearance, plus a status string and a creation time mapped from JSON. The raw _id drives the
 * id, requestId and the matches check, while the name shows the status. RequestStatus labels give
 * the lowercase status texts, but status itself stays a plain String and is not checked against
 * them.
 */
package com.sylebex.core.models.request

import com.sylebex.core.models.Identified
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.common.Matchable
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.core.models.realm.Appearance
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.util.Date

open class ConnectionRequest (
    @SerializedName("id")
    var _id: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("from_attendance")
    var fromAttendance: Attendance? = null,
    @SerializedName("from_appearance")
    var fromAppearance: Appearance? = null,
    @SerializedName("to_attendance")
    var toAttendance: Attendance? = null,
    @SerializedName("to_appearance")
    var toAppearance: Appearance? = null,
    @SerializedName("created_at")
    var createdAt: Date? = null
) : RealmObject(),
    Identified,
    Matchable,
    Nameable {

    /** Builds a request with the given id, sent from the given attendance. */
    constructor(requestId: String = "", attendance: Attendance?) : this(_id = requestId, fromAttendance = attendance)

    val requestId: String
        get() = _id

    enum class RequestStatus(val label: String) {
        ACCEPTED("accepted"),
        PENDING("pending"),
        REJECTED("rejected")
    }

    override val id: String
        get() {
            return "$_id"
        }

    // Two requests match when they share the same id
    override fun matches(other: Any, id: Int?): Boolean {
        // Values of any other class never match.
        if (other !is ConnectionRequest) {
            return false
        }

        return other._id == _id
    }

    /**
     * The name is the status text, such as "pending", so different requests can share a name.
     */
    override val name: String
        get() = "$status"

    companion object
}
