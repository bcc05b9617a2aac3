package com.sylebex.data.attendance.repository

import com.sylebex.core.models.Optional
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.contact.User
import com.sylebex.data.base.source.NetworkDataSource
import com.sylebex.domain.refreshable.RefreshableListOptional
import io.reactivex.s
import io.reactivex.z
import io.realm.RealmList

/**
 * Network side of attendances; both fetch calls take conditional-request values that let the
 * server skip unchanged data.
 */
internal interface AttendanceRemoteSource : NetworkDataSource {
    fun fetchAttendances(resultId: String, force: Boolean,
            ifModifiedSince: String,
            ifNoneMatch: String
    ): z<Optional<Attendance>>

    fun fetchItems(conferenceId: String): z<List<User>>
    fun queryAttendances(id: String): z<RealmList<Attendance>>
    /**
     * The page is a Long here, while the local findPage takes an Int.
     */
    fun searchAttendances(conferenceId: String, page: Long, ifModifiedSince: String, ifNoneMatch: String): s<RefreshableListOptional<Attendance>>
}
