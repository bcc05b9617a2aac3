package com.sylebex.data.me.contacts.scans.source

import com.sylebex.core.models.connection2.ConnectionRecord
import io.reactivex.functions.Predicate

/**
 * Passes a record only when isScanned() returns true.
 */
object ContactScannedPredicate : Predicate<ConnectionRecord> {
    override fun test(it: ConnectionRecord): Boolean {
        return it.isScanned()
    }
}
