/*
 * Declares the network-side contract: fetch all attendance records as one result, and send an
 * accept or reject for a scan id, each finishing without a value.
 */
package com.sylebex.data.me.contacts.appearance.source

import com.sylebex.core.models.connect.request.appearance.AttendanceRecord
import com.sylebex.core.models.connect.request.attendance.ScanResponseBody
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Completable
import io.reactivex.Single

interface AppearanceRemoteSource : NetworkDataSource {
    fun getAll(): Single<List<AttendanceRecord>>
    fun accept(scanId: String, body: ScanResponseBody): Completable
    fun reject(scanId: String, body: ScanResponseBody): Completable
}
