/*
 * Refreshes a list of attendances one at a time from the provider and removes the local copy of
 * any that the provider reports as removed. The rest are saved together once every fetch has
 * finished.
 */
package com.sylebex.domain.attendance.fetch

import com.sylebex.core.models.Optional
import com.sylebex.core.models.contact.Attendance
import com.sylebex.domain.paged.ContentListContract
import com.sylebex.domain.base.network.RefreshableRemoved
import io.reactivex.Flowable
import io.reactivex.Completable

class FetchMissingAttendancesBatchUseCase(private val attendanceProviderContract: ContentListContract) {
    fun fetchBatch(value: List<Attendance>): Completable {
        return Flowable.fromIterable(value)
            .flatMap { attendance ->
                attendanceProviderContract.fetch(attendance.id)
                    .toFlowable()
                    .doOnError { error ->
                        // the attendance no longer exists remotely, so drop the local copy
                        if (error is RefreshableRemoved) {
                            attendanceProviderContract.delete(attendance.id)
                        }
                    }
                    .onErrorReturnItem(Optional.empty())
            }
            .toList()
            .flatMapCompletable { businesses ->
                Completable.fromAction {
                    // For example, three fetches where one returns a value, one is removed and one
                    // fails save one item. Empty input saves an empty list.
                    attendanceProviderContract.saveItems(
                        businesses
                            .filter { it.hasValue() }
                            .map { it.value!! }
                    )
                }
            }
    }
}
