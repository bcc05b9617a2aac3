/*
 * Realm transaction that deletes every ConnectionRecord whose isConnected is true and keeps the
 * rest; it must run through executeTransaction.
 */
package com.sylebex.data.me.contacts.scans.source

import com.sylebex.core.models.connection2.ConnectionRecord
import io.realm.Realm

object ClearSyncedContactsTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(ConnectionRecord::class.java)
            .equalTo("isConnected", true)
            .findAll()
            .deleteAllFromRealm()
    }
}
