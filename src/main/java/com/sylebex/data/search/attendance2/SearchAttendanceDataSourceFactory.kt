/*
 * Supplies the two sources behind attendance search. One is an Algolia source on the "attendances"
 * index that returns AttendanceHit items. The other is a Realm repository that stores Attendance
 * records. Both are getters, so every read builds a new object. SearchRepository reads each one
 * through a lazy, so a repository keeps a single instance of each.
 */
package com.sylebex.data.search.attendance2

import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.search.attendance.hit.AttendanceHit
import com.sylebex.data.attendance.refresh.RefreshInProgressSource
import com.sylebex.data.attendance.repository.RealmAttendanceRepository
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.search.algolia.AlgoliaSearchDataSource
import com.sylebex.data.search.algolia.DiskSearchDataSource
import com.sylebex.data.search.algolia.NetworkSearchDataSource
import com.sylebex.data.search.algolia.SearchClient
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.profile.UserProviderContract
import io.realm.RealmConfiguration

class SearchAttendanceDataSourceFactory(
    private val client: SearchClient,
    private val realmConfiguration: RealmConfiguration,
    private val remoteConfigController: RemoteConfigController,
    private val attendancePerPage: CacheStore<Long>,
    private val downloadInProgressObserver: RefreshInProgressSource,
    private val userProviderContract: UserProviderContract,
): DataSourceFactory<NetworkSearchDataSource<AttendanceHit>, DiskSearchDataSource<Attendance>>() {

    /**
     * client.getIndex runs on each read and throws if the search config has no "attendances" key.
     * Through the repository's lazy, that failure appears on the first search, not when the
     * factory is built.
     */
    override val networkDataSource: AlgoliaSearchDataSource<AttendanceHit> get() {
        return AlgoliaSearchDataSource(
            index = client.getIndex("attendances"),
            remoteConfigController = remoteConfigController,
            resultClass = AttendanceHit::class.java,
            userProviderContract = userProviderContract,
        )
    }

    /**
     * The page-size store and the refresh-progress source are not used here; they are only passed
     * through to the Realm repository.
     */
    override val diskDataSource: RealmAttendanceRepository get() {
        return RealmAttendanceRepository(
            realmConfiguration = realmConfiguration,
            remoteConfigController = remoteConfigController,
            attendancePerPage = attendancePerPage,
            downloadInProgressObserver = downloadInProgressObserver,
        )
    }
}
