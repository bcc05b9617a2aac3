/*
 * Declares the scan source: create and email scans, look one up by id as an Optional, check
 * whether an id is scanned, and fetch a list to be saved.
 */
package com.sylebex.domain.contacts.scan

import com.sylebex.core.models.Optional
import com.sylebex.core.models.connection2.ConnectionRecord
import com.sylebex.domain.base.Resettable
import io.reactivex.Completable
import io.reactivex.Single

interface ContactsScanProviderContract: Resettable {
    fun createScan(connection: ConnectionRecord): Completable
    fun loadScan(id: String): Single<Optional<ConnectionRecord>>
    fun emailScans(): Completable
    fun saveScans(scans: List<ConnectionRecord>)
    fun isScanned(id: String): Boolean
    fun fetchScans(): Single<List<ConnectionRecord>>
}
