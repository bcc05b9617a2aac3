/*
 * Serves similar attendances from the Realm store and refreshes that store from the network. Reads
 * come only from the local source. createJob loads the stored entry, passes its stored values to
 * the remote fetch, and writes the result back, which pushes new emissions to
 * getSimilarAttendances observers.
 */
package com.sylebex.data.attendance.similar

import com.sylebex.core.models.contact.similar.AttendanceRecord
import com.sylebex.data.attendance.similar.source.LocalSimilarAttendanceDataSource
import com.sylebex.data.attendance.similar.source.RemoteSimilarAttendanceDataSource
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.domain.similar.SimilarAttendanceProvider
import io.reactivex.Completable
import io.reactivex.Observable

class SimilarAttendanceRepository(dataSourceFactory: DataSourceFactory<RemoteSimilarAttendanceDataSource, LocalSimilarAttendanceDataSource>)
    : SimilarAttendanceProvider {
    /**
     * Each source is taken from the factory once on first use, because every factory property read
     * builds a new instance.
     */
    private val remoteLazy: Lazy<RemoteSimilarAttendanceDataSource> = lazy { dataSourceFactory.networkDataSource }
    private val diskLazy: Lazy<LocalSimilarAttendanceDataSource> = lazy { dataSourceFactory.diskDataSource }

    override fun getSimilarAttendances(attendanceId: String): Observable<out List<AttendanceRecord>> {
        return localSource().observeByAttendanceId(attendanceId)
    }

    // Fetches with the cached conditional headers and stores the result locally
    override fun createJob(id: String): Completable {
        // observeById emits once, so the chain runs a single fetch; an empty Optional (nothing
        // stored) passes null for both remote parameters.
        return localSource().observeById(id)
                .flatMap { localSource -> remoteSource().fetchAll(id,localSource.value?.primary,localSource.value?.secondary) }
                .doOnSuccess { localSource().saveByAttendanceId(id, it.value) }
                .ignoreElement()
    }


    private fun remoteSource(): RemoteSimilarAttendanceDataSource {
        return remoteLazy.value
    }

    private fun localSource(): LocalSimilarAttendanceDataSource {
        return diskLazy.value
    }
}
