/*
 * Takes the first user emitted by the user provider, converts it with the mapper, saves the result
 * through the list contract, and completes.
 */
package com.sylebex.domain.attendance

import com.sylebex.domain.calendar.mapping.CalendarEventModelMapper
import com.sylebex.domain.paged.ContentListContract
import com.sylebex.domain.profile.UserProviderContract
import io.reactivex.Completable

class SyncAttendanceUseCase(
    private val attendanceProviderContract: ContentListContract,
    private val userProviderContract: UserProviderContract,
    private val userToAttendanceMapper: CalendarEventModelMapper
) {

    fun syncAttendance(value: Unit): Completable =
        userProviderContract
            .getUser()
            .take(1)
            .map(userToAttendanceMapper::convert)
            .doOnNext {
                attendanceProviderContract.saveItem(it)
            }.ignoreElements()
}
