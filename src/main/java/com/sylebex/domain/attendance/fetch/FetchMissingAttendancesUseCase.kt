/*
 * Walks the pages of attendances not yet fetched and refreshes each page through the batch use
 * case. It completes when the page stream does.
 */
package com.sylebex.domain.attendance.fetch

import com.sylebex.domain.paged.ContentListContract
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class FetchMissingAttendancesUseCase(private val attendanceProviderContract: ContentListContract,
                                     private val fetchMissingAttendancesBatchUseCase: FetchMissingAttendancesBatchUseCase) {
    fun fetch(value: Any): Completable {
        return attendanceProviderContract.getNotFetchedPaged()
            .observeOn(Schedulers.io())
            .flatMapCompletable { attendanceBuffer ->
                fetchMissingAttendancesBatchUseCase.fetchBatch(attendanceBuffer)
            }
    }
}
