/*
 * Declares a JobCreator that streams lists of attendances similar to a given id.
 */
package com.sylebex.domain.similar

import com.sylebex.core.models.contact.similar.AttendanceRecord as SimilarAttendance
import com.sylebex.domain.base.JobCreator
import io.reactivex.Observable

interface SimilarAttendanceProvider : JobCreator {

    fun getSimilarAttendances(id: String): Observable<out List<SimilarAttendance>>
}
