/*
 * Fetches similar attendances from SimilarAttendanceApi on the IO scheduler. It converts the
 * response into an Optional list carrying refresh attributes.
 */
package com.sylebex.data.attendance.similar.source

import com.sylebex.core.models.Optional
import com.sylebex.core.models.contact.similar.AttendanceRecord
import com.sylebex.data.attendance.similar.network.SimilarAttendanceApi
import com.sylebex.data.refreshable.optionalListWithRefreshableAttrs
import com.sylebex.domain.refreshable.ListWithRefreshableAttrs
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RemoteSimilarAttendanceDataSourceImpl(private val attendanceApi: SimilarAttendanceApi) : RemoteSimilarAttendanceDataSource {

    override fun fetchAll(id: String, ifNoneMatch: String?, ifModifiedSince: String?): Single<Optional<ListWithRefreshableAttrs<AttendanceRecord>>> {
        // getAll takes ifModifiedSince before ifNoneMatch, the reverse of this method's
        // parameters; keep this order when editing.
        return attendanceApi.getAll(id, ifModifiedSince, ifNoneMatch)
                .optionalListWithRefreshableAttrs()
                .subscribeOn(Schedulers.io())
    }

}
