/*
 * Exposes connection subscriptions from the local store and refreshes them by fetching all remote
 * results and replacing the stored set.
 */
package com.sylebex.data.connection

import com.sylebex.core.models.connection.Subscription
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.connection.repository.ConnectionLocalSource
import com.sylebex.data.connection.repository.ConnectionRemoteSource
import com.sylebex.domain.connection.ConnectionProvider
import io.reactivex.Completable
import io.reactivex.Observable

class ConnectionListRepository(
    dataSourceFactory: DataSourceFactory<ConnectionRemoteSource, ConnectionLocalSource>
) : ConnectionProvider {
    /**
     * Lazy, so each source is taken from the factory once per repository.
     */
    private val remoteSource by lazy { dataSourceFactory.networkDataSource }
    private val localSource by lazy { dataSourceFactory.diskDataSource }

    /**
     * Reads only the local store, so new data shows up after reset saves it.
     */
    override val connections: Observable<out List<Subscription>>
        get() = localSource.observeConnections()

    override fun reset(): Completable {
        // fetchConnections runs as soon as reset is called. The Singles merge in completion order,
        // not list order, and if any of them fails, nothing is saved and the Completable fails.
        return Observable.fromIterable(remoteSource.fetchConnections())
            .flatMap { it.toObservable() }
            .toList()
            .doOnSuccess { connections ->
                localSource.saveConnections(connections)
            }
            .ignoreElement()
    }
}
