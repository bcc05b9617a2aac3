package com.sylebex.domain.attendance.fetch

import com.sylebex.domain.paged.ContentListContract
import io.reactivex.b_2

class FetchMissingAttendancesUseCase(private val attendanceProviderContract: ContentListContract,
                                     private val fetchMissingAttendancesBatchUseCase: FetchMissingAttendancesBatchUseCase) {
    /**
     * value is not read. Each list emitted by getNotFetchedPaged is handed whole to fetchBatch.
     */
    fun fetch(value: Any): b_2 {
        return attendanceProviderContract.getNotFetchedPaged()
            .a(io.reactivex.i.a_2.b())
            .c { attendanceBuffer ->
                fetchMissingAttendancesBatchUseCase.fetchBatch(attendanceBuffer)
            }
    }
}
