/*
 * Returns the live attendance list for the ids in the first argument. At least one list must be
 * passed, and any further lists are ignored.
 */
package com.sylebex.domain.attendance.select

import com.sylebex.core.models.contact.Attendance
import com.sylebex.domain.paged.ContentListContract
import io.reactivex.Observable

class GetSelectedAttendancesUseCase(private val attendanceProviderContract: ContentListContract) {

    fun execute(vararg param: List<String>): Observable<out List<Attendance>> {
        return attendanceProviderContract.getItemsByIds(param[0])
    }
}
