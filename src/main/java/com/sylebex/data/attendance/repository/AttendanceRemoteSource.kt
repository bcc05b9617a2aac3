/*
 * Declares the network contract for attendance data: fetches of a single result, user lists and
 * queries return RxJava Singles, while the paged search returns an Observable of
 * RefreshableListOptional.
 */
package com.sylebex.data.attendance.repository

import com.sylebex.core.models.Optional
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.contact.User
import com.sylebex.data.base.source.NetworkDataSource
import com.sylebex.domain.refreshable.RefreshableListOptional
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.RealmList

interface AttendanceRemoteSource : NetworkDataSource {
    /**
     * Takes a force flag plus nullable ifModifiedSince and ifNoneMatch strings, which
     * searchAttendances also accepts, and yields one Optional result.
     */
    fun fetchAttendances(resultId: String, force: Boolean,
            ifModifiedSince: String?,
            ifNoneMatch: String?
    ): Single<Optional<Attendance>>

    fun fetchItems(conferenceId: String): Single<List<User>>
    fun queryAttendances(id: String): Single<RealmList<Attendance>>
    fun searchAttendances(conferenceId: String, page: Long, ifModifiedSince: String?, ifNoneMatch: String?): Observable<RefreshableListOptional<Attendance>>
}
