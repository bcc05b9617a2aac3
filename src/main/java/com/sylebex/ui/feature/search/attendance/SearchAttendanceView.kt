/*
 * The activity's contract: a stream that signals the selection is complete, plus a call that takes
 * the ids to hide.
 */
package com.sylebex.ui.feature.search.attendance

import com.sylebex.ui.feature.search.global.GlobalSearchListener
import io.reactivex.Observable

interface SearchAttendanceView : GlobalSearchListener {

    fun onSelectionCompleted() : Observable<Any>

    fun hideAttendances(attendanceIds: List<String>)

}
