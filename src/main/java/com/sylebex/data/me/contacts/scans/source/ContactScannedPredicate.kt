package com.sylebex.data.me.contacts.scans.source

import com.sylebex.core.models.connection2.ConnectionRecord
import io.reactivex.c.n

/**
 * Passes a record only when isScanned() returns true.
 */
object ContactScannedPredicate : n<ConnectionRecord> {
    override fun a(it: ConnectionRecord): Boolean {
        return it.isScanned()
    }
}
