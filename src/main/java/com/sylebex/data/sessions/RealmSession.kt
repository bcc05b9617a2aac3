/*
 * Session disposal step that delegates entirely to RealmCleaner.clearAll and returns its
 * Completable unchanged.
 */
package com.sylebex.data.sessions

import com.sylebex.data.database.RealmCleaner
import com.sylebex.data.session.SessionDisposable
import io.reactivex.Completable

internal class RealmSession(private val realmSessionDisposable: RealmCleaner) : SessionDisposable {
    override fun sync(): Completable {
        return realmSessionDisposable.clearAll()
    }
}
