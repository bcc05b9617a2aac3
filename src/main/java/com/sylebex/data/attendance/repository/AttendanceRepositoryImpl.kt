/*
 * Implements AttendanceRemoteSource on top of AttendanceApi, subscribing each request on the
 * RxJava IO scheduler. The single-record and paged calls pass the raw Retrofit Response, fetched
 * with conditional headers, to the refreshable extensions. The mutual-connection calls unwrap
 * ApiResponse to its data.
 */
package com.sylebex.data.attendance.repository

import com.sylebex.core.models.Optional
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.contact.User
import com.sylebex.data.attendance.network.AttendanceApi
import com.sylebex.data.refreshable.optionalRefreshable
import com.sylebex.data.refreshable.refreshableListOptional
import com.sylebex.domain.refreshable.RefreshableListOptional
import io.realm.RealmList
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AttendanceRepositoryImpl(
        private val attendanceApi: AttendanceApi
) : AttendanceRemoteSource {

    override fun fetchAttendances(
            id: String,
            personalise: Boolean,
            lastModified: String?,
            etag: String?
    ): Single<Optional<Attendance>> {
        // If lastModified and etag are both null, no conditional header is sent and the request is
        // unconditional.
        return attendanceApi.get(id, personalise, lastModified, etag)
                .subscribeOn(Schedulers.io())
                .optionalRefreshable()
    }

    override fun queryAttendances(attendanceId: String): Single<RealmList<Attendance>> {
        // Because the Single is typed to the body, a non-2xx response arrives as an error, not a
        // value, so only successful bodies reach map.
        return attendanceApi.getAllMutualAttendeeConnections(attendanceId)
                .subscribeOn(Schedulers.io())
                .map { it.data }
    }

    override fun fetchItems(attendanceId: String): Single<List<User>> {
        return attendanceApi.getAllMutualSocialConnections(attendanceId)
                .subscribeOn(Schedulers.io())
                .map { it.data }
    }

    override fun searchAttendances(
            link: String,
            perPage: Long,
            lastModified: String?,
            etag: String?
    ): Observable<RefreshableListOptional<Attendance>> {
        // link is the full request address, because getAll takes it through @Url.
        return attendanceApi.getAll(link, perPage, lastModified, etag)
                .subscribeOn(Schedulers.io())
                .refreshableListOptional()
    }
}
