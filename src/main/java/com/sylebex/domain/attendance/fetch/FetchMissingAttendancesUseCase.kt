package com.sylebex.domain.attendance.fetch

import com.sylebex.domain.paged.ContentListContract
import io.reactivex.Completable

class FetchMissingAttendancesUseCase(private val attendanceProviderContract: ContentListContract,
                                     private val fetchMissingAttendancesBatchUseCase: FetchMissingAttendancesBatchUseCase) {
    /**
     * value is not read. Each list emitted by getNotFetchedPaged is handed whole to fetchBatch.
     */
    fun fetch(value: Any): Completable {
        return attendanceProviderContract.getNotFetchedPaged()
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMapCompletable { attendanceBuffer ->
                fetchMissingAttendancesBatchUseCase.fetchBatch(attendanceBuffer)
            }
    }
}
