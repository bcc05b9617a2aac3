/*
 * Attendance repository built on an Algolia search Index, holding a GsonHolder.
 */
package com.sylebex.data.attendance.repository

import com.algolia.search.saas.Index

class AlgoliaAttendanceRepository(private val index: Index) : AttendanceRepository {

    private val gsonHolder = GsonHolder()
}
