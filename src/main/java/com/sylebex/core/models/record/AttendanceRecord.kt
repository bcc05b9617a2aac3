/*
 * Defines a Realm-stored attendance record: Gson names only id and content, and the other fields
 * are marked NotSerialized. Identified sees the id through _id.
 */
package com.sylebex.core.models.record

import com.sylebex.core.h.NotSerialized
import com.sylebex.core.models.Identified
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Defaults: type is "Attendance", the only Kind name, isSynced is true and order is -1.
 */
open class AttendanceRecord(
        @PrimaryKey @SerializedName("id") var _id: String = "",
        @SerializedName("content") var content: String = "",
        @NotSerialized var parentId: String = "",
        @NotSerialized var type: String = Kind.Attendance.name,
        @NotSerialized var isSynced: Boolean = true,
        @NotSerialized var order: Int = -1
) : RealmObject(), Identified {

    override val id: String
        get() = _id

    /**
     * The type of record.
     */
    enum class Kind {
        Attendance
    }

    data class Local(val parentId: String, val content: String)

    companion object
}
