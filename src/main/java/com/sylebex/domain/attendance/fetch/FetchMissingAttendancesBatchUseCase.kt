package com.sylebex.domain.attendance.fetch

import com.sylebex.core.models.Optional
import com.sylebex.core.models.contact.Attendance
import com.sylebex.domain.paged.ContentListContract
import com.sylebex.domain.base.network.RefreshableRemoved
import io.reactivex.Flowable
import io.reactivex.b_2

/**
 * Fetches each given attendance remotely and saves every one that came back.
 */
class FetchMissingAttendancesBatchUseCase(private val attendanceProviderContract: ContentListContract) {
    fun fetchBatch(value: List<Attendance>): b_2 {
        return Flowable.fromIterable(value)
            .b { attendance ->
                attendanceProviderContract.fetch(attendance.id)
                    .c()
                    .a { error ->
                        // the attendance no longer exists remotely, so drop the local copy
                        if (error is RefreshableRemoved) {
                            attendanceProviderContract.delete(attendance.id)
                        }
                    }
                    .b(Optional.empty())
            }
            .h()
            .d { businesses ->
                b_2.a {
                    // Empty Optionals are filtered out before the !!, so that line never throws.
                    attendanceProviderContract.saveItems(
                        businesses
                            .filter { it.hasValue() }
                            .map { it.value!! }
                    )
                }
            }
    }
}
