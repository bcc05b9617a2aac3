/*
 * Finds the first ConnectionRecord linked to the given attendance id and exposes it as a Single of
 * Optional, for a runner that supplies the Realm.
 */
package com.sylebex.data.me.contacts.scans.source

import com.sylebex.core.models.Optional
import com.sylebex.core.models.connection2.ConnectionRecord
import com.sylebex.data.refreshable.firstRealmObject
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.realm.Realm

class ContactByAttendanceQuery(private val attendanceId: String) :
    Function<Realm, SingleSource<Optional<ConnectionRecord>>> {
    /**
     * Records without scannedAt are dropped before firstRealmObject shapes the result.
     * firstOrError takes the first value that gets through, or fails if the stream ends first.
     */
    override fun apply(realm: Realm): SingleSource<Optional<ConnectionRecord>> {
        return realm.where(ConnectionRecord::class.java)
            .equalTo("attendance._id", attendanceId)
            .findFirstAsync()
            .asFlowable<ConnectionRecord>()
            .toObservable()
            .filter(ContactScannedPredicate)
            .compose(realm.firstRealmObject())
            .firstOrError()
    }
}
