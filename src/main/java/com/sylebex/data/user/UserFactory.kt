/*
 * Builds the user's remote source, which wraps MeApi, and the local Realm source for
 * UserRepository. Each property getter builds a new object on every read, so callers that need one
 * shared instance keep the result themselves.
 */
package com.sylebex.data.user

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.user.network.MeApi
import com.sylebex.data.user.repository.MeRepository
import com.sylebex.data.user.repository.RealmUserLocalDataSource
import com.sylebex.data.user.repository.UserLocalDataSource
import com.sylebex.data.user.repository.UserRemoteDataSource
import io.realm.RealmConfiguration

class UserFactory(private val meApi: MeApi, private val realmConfiguration: RealmConfiguration) :
    DataSourceFactory<UserRemoteDataSource, UserLocalDataSource>() {


    /**
     * A custom getter, so a new MeRepository is built on each read.
     */
    override val networkDataSource: UserRemoteDataSource get() {
        return createNetworkSource()
    }

    override val diskDataSource: UserLocalDataSource get() {
        return createRealmSource()
    }

    fun createNetworkSource(): MeRepository {
        return MeRepository(meApi)
    }

    /**
     * Internal, so only this module can get the concrete Realm type directly.
     */
    internal fun createRealmSource(): RealmUserLocalDataSource {
        return RealmUserLocalDataSource(realmConfiguration)
    }
}
