/*
 * Acts as the factory that builds the remote source and the Realm-backed local connection source
 * from shared dependencies.
 */
package com.sylebex.data.connection

import com.sylebex.data.attendance.refresh.RefreshInProgressSource
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.connection.network.ConnectionApi
import com.sylebex.data.connection.repository.ConnectionRemoteSourceImpl
import com.sylebex.data.connection.repository.RealmConnectionLocalSource
import com.sylebex.domain.config.RemoteConfigController
import io.realm.RealmConfiguration

class ConnectionRepository(
    private val connectionApi: ConnectionApi,
    private val realmConfiguration: RealmConfiguration,
    private val connectionConfigs: Map<String, @JvmSuppressWildcards ConnectionConfig>,
    private val remoteConfigController: RemoteConfigController,
    private val downloadInProgressObserver: RefreshInProgressSource
) : DataSourceFactory<ConnectionRemoteSourceImpl, RealmConnectionLocalSource>() {
    /**
     * Each read builds a new source, so a caller that needs a single instance must keep the one it
     * got.
     */
    override val networkDataSource: ConnectionRemoteSourceImpl get() {
        return ConnectionRemoteSourceImpl(connectionApi, connectionConfigs, remoteConfigController)
    }

    /**
     * Also a fresh instance per read, each with its own Realm transaction runner.
     */
    override val diskDataSource: RealmConnectionLocalSource get() {
        return RealmConnectionLocalSource(realmConfiguration, downloadInProgressObserver)
    }
}
