/*
 * Binds SessionDisposable to a single RealmSession built around the injected RealmCleaner, which
 * every injection in the component shares.
 */
package com.sylebex.di.factory

import com.sylebex.data.database.RealmCleaner
import com.sylebex.data.session.SessionDisposable
import com.sylebex.data.sessions.RealmSession
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SessionModule {

    @Provides
    @Singleton
    fun provideSession(realmSessionDisposable: RealmCleaner): SessionDisposable {
        return RealmSession(realmSessionDisposable)

    }
}
