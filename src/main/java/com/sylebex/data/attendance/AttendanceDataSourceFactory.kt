/*
 * Builds the three attendance data sources that a repository takes from one factory: a search
 * index source, an API-backed remote source and a Realm-backed disk source. Each property getter
 * builds a new instance on every read, so a caller that wants one shared instance must keep the
 * first one it gets. The disk source receives the Realm configuration, remote config controller,
 * per-page cache store and refresh-in-progress source given to this constructor.
 */
package com.sylebex.data.attendance

import com.sylebex.data.attendance.network.AttendanceApi
import com.sylebex.data.attendance.refresh.RefreshInProgressSource
import com.sylebex.data.attendance.repository.AlgoliaAttendanceRepository
import com.sylebex.data.attendance.repository.AttendanceDao
import com.sylebex.data.attendance.repository.AttendanceRemoteSource
import com.sylebex.data.attendance.repository.AttendanceRepositoryImpl
import com.sylebex.data.attendance.repository.AttendanceRepository as AttendanceSearchSource
import com.sylebex.data.attendance.repository.RealmAttendanceRepository
import com.sylebex.data.base.RemoteDataSourceFactory
import com.sylebex.data.search.algolia.SearchClient
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.config.RemoteConfigController
import io.realm.RealmConfiguration

class AttendanceDataSourceFactory(
    private val client: SearchClient,
    private val attendanceApi: AttendanceApi,
    private val realmConfiguration: RealmConfiguration,
    private val remoteConfigController: RemoteConfigController,
    private val attendancePerPage: CacheStore<Long>,
    private val downloadInProgressObserver: RefreshInProgressSource
) :
    RemoteDataSourceFactory<AttendanceSearchSource, AttendanceDao, AttendanceRemoteSource>() {

    /**
     * The network slot holds the search index source, and remoteDataSource below holds the API
     * source.
     */
    override val networkDataSource: AttendanceSearchSource get() {
        return getAlgoliaDataSource()
    }

    override val remoteDataSource: AttendanceRemoteSource get() {
        return getAttendanceApiDataSource()
    }

    override val diskDataSource: AttendanceDao get() {
        return getRealmDataSource()
    }

    fun getAlgoliaDataSource(): AlgoliaAttendanceRepository {
        // Each call asks the client again for the index named attendances.
        return AlgoliaAttendanceRepository(client.getIndex("attendances"))
    }

    fun getAttendanceApiDataSource(): AttendanceRepositoryImpl {
        return AttendanceRepositoryImpl(attendanceApi)
    }

    fun getRealmDataSource(): RealmAttendanceRepository {
        return RealmAttendanceRepository(
            realmConfiguration,
            remoteConfigController,
            attendancePerPage,
            downloadInProgressObserver
        )
    }
}
