/*
 * Builds the remote and local data sources for similar attendances from a Retrofit API and a Realm
 * configuration. SimilarAttendanceRepository reaches them through the DataSourceFactory
 * properties.
 */
package com.sylebex.data.attendance.similar

import com.sylebex.data.attendance.similar.source.LocalSimilarAttendanceDataSource
import com.sylebex.data.attendance.similar.source.LocalSimilarAttendanceDataSourceImpl
import com.sylebex.data.attendance.similar.source.RemoteSimilarAttendanceDataSource
import com.sylebex.data.attendance.similar.source.RemoteSimilarAttendanceDataSourceImpl
import com.sylebex.data.attendance.similar.network.SimilarAttendanceApi
import com.sylebex.data.base.DataSourceFactory
import io.realm.RealmConfiguration

class SimilarAttendanceFactory(private val similarAttendanceApi: SimilarAttendanceApi,
                               private val realmConfiguration: RealmConfiguration) :
        DataSourceFactory<RemoteSimilarAttendanceDataSource, LocalSimilarAttendanceDataSource>() {

    /**
     * Both properties are getters, not stored values, so each read builds a new source; the
     * repository keeps one of each by reading them through lazy delegates.
     */
    override val networkDataSource: RemoteSimilarAttendanceDataSource get() = newRemoteSource()

    override val diskDataSource: LocalSimilarAttendanceDataSource get() = newLocalSource()

    fun newRemoteSource(): RemoteSimilarAttendanceDataSourceImpl {
        return RemoteSimilarAttendanceDataSourceImpl(similarAttendanceApi)
    }

    fun newLocalSource(): LocalSimilarAttendanceDataSourceImpl {
        return LocalSimilarAttendanceDataSourceImpl(realmConfiguration)
    }

}
