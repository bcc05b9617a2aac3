/*
 * Declares the disk-side contract for attendance records: observe the stored records, replace them
 * with a new list, and record a local accept or reject.
 */
package com.sylebex.data.me.contacts.appearance.source

import com.sylebex.core.models.connect.request.appearance.AttendanceRecord
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Observable

interface AppearanceLocalSource : DiskDataSource {
    fun updateStatus(id: String, accepted: Boolean, isCheckedIn: Boolean)
    fun observeAll(): Observable<out List<AttendanceRecord>>
    fun saveAll(appearances: List<AttendanceRecord>?)
}
