package com.sylebex.domain.attendance.fetch

import com.sylebex.domain.paged.ContentListContract
import io.reactivex.c.a_2
import io.reactivex.s
import io.reactivex.subjects.BehaviorSubject

class FetchAttendancesUseCase(private val attendanceProviderContract: ContentListContract,
                              private val fetchMissingAttendancesUseCase: FetchMissingAttendancesUseCase) {

    /**
     * Starts true and is passed into getFilteredPaged, so the provider sees every change made
     * below.
     */
    val loading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    enum class Outcome {
        Success
    }

    /**
     * param is not read. The attendances themselves are never emitted, only Outcome.Success.
     */
    fun execute(vararg param: Any): s<out Outcome> {
        return attendanceProviderContract.getFilteredPaged(loading)
            .a(io.reactivex.i.a_2.b())
            .m { attendances ->
                // loading is reset once the missing attendances have been fetched
                loading.a(false)
                fetchMissingAttendancesUseCase.fetch(Unit)
                    .b()
                    .b(a_2 { loading.a(true) })
                    .a(s.c(Outcome.Success))
            }
    }
}
