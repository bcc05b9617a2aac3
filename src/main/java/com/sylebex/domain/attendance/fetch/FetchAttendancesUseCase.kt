/*
 * Turns each emission of the filtered paged stream into one pass that fetches missing attendances
 * and then emits Success. The shared loading subject is switched off and on around each pass, and
 * the same subject is also handed to the paged stream.
 */
package com.sylebex.domain.attendance.fetch

import com.sylebex.domain.paged.ContentListContract
import io.reactivex.functions.Action
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.schedulers.Schedulers

class FetchAttendancesUseCase(private val attendanceProviderContract: ContentListContract,
                              private val fetchMissingAttendancesUseCase: FetchMissingAttendancesUseCase) {

    /**
     * Starts as true, so anyone reading it before the first page arrives sees true.
     */
    val loading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    enum class Outcome {
        Success
    }

    fun execute(vararg param: Any): Observable<out Outcome> {
        return attendanceProviderContract.getFilteredPaged(loading)
            .observeOn(Schedulers.io())
            .switchMap { attendances ->
                // loading is reset once the missing attendances have been fetched
                loading.onNext(false)
                fetchMissingAttendancesUseCase.fetch(Unit)
                    .onErrorComplete()
                    .doOnComplete(Action { loading.onNext(true) })
                    .andThen(Observable.just(Outcome.Success))
            }
    }
}
