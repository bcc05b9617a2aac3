/*
 * Realm-stored check-in linking an Attendance and an Appearance with a creation time, mapped from
 * JSON through the Gson field names. Its raw _id backs the id, the name and the equality test in
 * matches, so all three change together.
 */
package com.sylebex.core.models.connectionlink

import com.sylebex.core.models.Identified
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.common.Matchable
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.core.models.realm.Appearance
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.util.Date

open class CheckIn(
    @SerializedName("id")
    var _id: String = "",
    @SerializedName("attendance")
    open var attendance: Attendance? = null,
    @SerializedName("appearance")
    open var appearance: Appearance? = null,
    @SerializedName("created_at")
    open var createdAt: Date? = null
) : RealmObject(),
    Identified,
    Matchable,
    Nameable {

    override val id: String
        get() {
            return _id
        }

    // Two check-ins match when they share the same id
    override fun matches(other: Any, id: Int?): Boolean {
        // Values that are not CheckIn never match.
        if (other !is CheckIn) {
            return false
        }

        return other._id == _id
    }

    /**
     * The name is the raw id, so two matching check-ins also share a name.
     */
    override val name: String
        get() = _id

    companion object
}
