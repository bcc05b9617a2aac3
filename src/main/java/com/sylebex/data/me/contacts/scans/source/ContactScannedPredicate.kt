package com.sylebex.data.me.contacts.scans.source

import com.sylebex.core.models.connection2.ConnectionRecord
import io.reactivex.functions.Predicate

/**
 * Passes a record only when it has a scan time.
 */
object ContactScannedPredicate : Predicate<ConnectionRecord> {
    override fun test(it: ConnectionRecord): Boolean {
        return it.scannedAt != null
    }
}
