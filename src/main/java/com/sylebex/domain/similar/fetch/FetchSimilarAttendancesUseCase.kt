/*
 * Maps the similar-attendance stream for one id to its attendance ids, then to the full
 * attendances from the content provider.
 */
package com.sylebex.domain.similar.fetch

import com.sylebex.core.models.contact.Attendance
import com.sylebex.domain.paged.ContentListContract
import com.sylebex.domain.similar.SimilarAttendanceProvider
import io.reactivex.Observable

class FetchSimilarAttendancesUseCase(private val similarAttendanceProviderContract: SimilarAttendanceProvider,
                                     private val attendanceProviderContract: ContentListContract) {

    fun execute(vararg param: String): Observable<List<Attendance>> {
        // Calling with no id throws IllegalStateException with this message.
        check(param.isNotEmpty()) { "Observable param cannot be empty" }
        return similarAttendanceProviderContract.getSimilarAttendances(param[0])
            .map { list -> list.map { it.attendanceId } }
            .distinctUntilChanged()
            .switchMap { ids ->
                attendanceProviderContract.getItemsByIds(ids)
            }
    }
}
