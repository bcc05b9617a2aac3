/*
 * Network-side contract that fetches similar attendances for an id, taking the two stored refresh
 * values as arguments.
 */
package com.sylebex.data.attendance.similar.source

import com.sylebex.core.models.Optional
import com.sylebex.core.models.contact.similar.AttendanceRecord
import com.sylebex.data.base.source.NetworkDataSource
import com.sylebex.domain.refreshable.ListWithRefreshableAttrs
import io.reactivex.Single

interface RemoteSimilarAttendanceDataSource : NetworkDataSource {

    fun fetchAll(id: String, ifNoneMatch: String?, ifModifiedSince: String?): Single<Optional<ListWithRefreshableAttrs<AttendanceRecord>>>

}
