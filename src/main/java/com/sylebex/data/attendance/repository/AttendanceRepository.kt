/*
 * Attendance repository contract adding nothing beyond NetworkDataSource.
 */
package com.sylebex.data.attendance.repository

import com.sylebex.data.base.source.NetworkDataSource

interface AttendanceRepository : NetworkDataSource {

}
