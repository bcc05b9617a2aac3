/*
 * Realm-stored, Gson-mapped record that pairs a record id with the blocked member's id, both read
 * through the getters above them.
 */
package com.sylebex.core.models.blocking

import com.sylebex.core.models.Identified
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Every parameter has a default, which gives the no-argument constructor Realm needs.
 */
open class BlockedUser(
        _id: String = "",
        attendanceId: String = ""
) : RealmObject(), Identified {
    override val id: String
        get() = _id ?: ""


    val blockedUserIdValue: String?
        get() = attendanceId

    @SerializedName("id")
    var _id: String? = _id
    @SerializedName("blocked_id")
    var attendanceId: String? = attendanceId

    companion object
}
