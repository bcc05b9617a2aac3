/*
 * Supplies the network and disk data sources for timeslot search. Hits come from the
 * schedule_timeslot search index as TimeslotHit, and sessions come from the Realm timeslot
 * repository.
 */
package com.sylebex.data.search.repository

import com.sylebex.data.DateFormatter
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.data.search.algolia.DiskSearchDataSource
import com.sylebex.data.search.algolia.NetworkSearchDataSource
import com.sylebex.data.schedule.timeslot.cache.TimeslotCopier
import com.sylebex.data.schedule.timeslot.cache.TimeslotLinker
import com.sylebex.data.search.algolia.AlgoliaSearchDataSource
import com.sylebex.data.search.algolia.SearchClient
import com.sylebex.data.search.timeslot.TimeslotHit
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.profile.UserProviderContract
import io.realm.RealmConfiguration

open class TimeslotSearchDataSourceFactory(
    private val client: SearchClient,
    private val realmConfiguration: RealmConfiguration,
    private val remoteConfigController: RemoteConfigController,
    private val dateUtils: DateFormatter,
    private val userProviderContract: UserProviderContract,
    private val resolver: TimeslotCopier
) : DataSourceFactory<NetworkSearchDataSource<TimeslotHit>, DiskSearchDataSource<Session>>() {
    /**
     * Both properties use custom getters, so each read builds a new data source rather than
     * returning a cached one.
     */
    override val networkDataSource: NetworkSearchDataSource<TimeslotHit> get() = createSearchDataSource()
    override val diskDataSource: DiskSearchDataSource<Session> get() = createTimeslotDataSource()

    /**
     * Binds the search source to the schedule_timeslot index, with TimeslotHit as the hit class,
     * and passes along the remote config and user provider.
     */
    fun createSearchDataSource(): AlgoliaSearchDataSource<TimeslotHit> = AlgoliaSearchDataSource(
        client.getIndex("schedule_timeslot"),
        remoteConfigController,
        TimeslotHit::class.java,
        userProviderContract
    )

    /**
     * The injected resolver must also be a TimeslotLinker, or the cast below throws a
     * ClassCastException.
     */
    fun createTimeslotDataSource(): TimeslotSearchDataSource = TimeslotSearchDataSource(
        realmConfiguration,
        dateUtils,
        resolver as TimeslotLinker
    )
}
