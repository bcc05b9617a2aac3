/*
 * Keeps contact appearance requests in step between the server and the local Realm store. reset()
 * fetches every request from the server, stores them locally, then pushes each stored record's
 * accept or reject decision back to the server. Each push marks its record as synced or unsynced
 * depending on the outcome. The other overrides pass straight through to a single source. Both
 * sources are built on first use and reused for the syncer's lifetime.
 */
package com.sylebex.data.me.contacts.appearance

import com.sylebex.core.models.connect.request.appearance.AttendanceRecord
import com.sylebex.core.models.connect.request.attendance.ScanResponseBody
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.me.contacts.appearance.source.AppearanceLocalSource
import com.sylebex.data.me.contacts.appearance.source.AppearanceRemoteSource
import com.sylebex.domain.appearance2.AppearanceRequestProvider

import timber.log.Timber
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class ContactsAppearanceSyncer(
        private val dataSourceFactory: DataSourceFactory<AppearanceRemoteSource, AppearanceLocalSource>
) : AppearanceRequestProvider {
    /**
     * lazy keeps the first instance, because the factory getters create a new source on every
     * read.
     */
    private val requireLocalSource = lazy { dataSourceFactory.diskDataSource }
    private val requireRemoteSource = lazy { dataSourceFactory.networkDataSource }

    override fun reset(): Completable {
        return requireRemoteSource.value.getAll()
            .doOnSuccess {
                // Saving happens before buildAcceptedSync subscribes, so the local observation
                // already contains the freshly fetched records.
                requireLocalSource.value.saveAll(it)
            }
            .doOnError {
                // This only logs; the error still reaches the subscriber, and both the save and
                // the push steps are skipped.
                Timber.e(it, "Failed to refresh requested contacts")
            }
            .flatMapCompletable { buildAcceptedSync() }
    }

    // Pushes the locally stored accept/reject decisions to the server
    private fun buildAcceptedSync(): Completable {
        // Every record in each emitted list is pushed. A record with acceptedAt set is sent as an
        // accept, and one with a null acceptedAt is sent as a reject. The result completes only
        // once the local observation itself completes.
        return requireLocalSource.value.observeAll()
            .doOnNext { Timber.d("Contacts appearance to sync ${it.size}") }
            .flatMapIterable { it }
            .flatMapCompletable { request -> syncRequest(request, request.acceptedAt != null) }
    }

    /**
     * Sends one decision and records the outcome locally. The accepted flag is stored either way,
     * with synced set to true after success and false after failure. The call runs on the io
     * scheduler, and the status writes run on the main thread.
     */
    fun syncRequest(appearanceContactRequest: AttendanceRecord, accepted: Boolean): Completable {
        val responseBody = ScanResponseBody(appearanceContactRequest.id, accepted)
        return (if (accepted) {
            requireRemoteSource.value.accept(appearanceContactRequest.id, responseBody)
        } else {
            requireRemoteSource.value.reject(appearanceContactRequest.id, responseBody)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // The error still propagates after this write, so one failing record fails the
                // combined Completable built by reset.
                requireLocalSource.value.updateStatus(appearanceContactRequest.id, accepted, false)
                Timber.e(it, "Cannot set contact request status")
            }
            .doOnComplete {
                requireLocalSource.value.updateStatus(appearanceContactRequest.id, accepted, true)
            }
    }

    /**
     * This is a remote fetch only; unlike reset, it saves nothing locally.
     */
    override fun getAppearanceRequests(): Single<List<AttendanceRecord>> {
        return requireRemoteSource.value.getAll()
    }

    override fun saveAppearanceRequests(list: List<AttendanceRecord>) {
        requireLocalSource.value.saveAll(list)
    }

    override fun observeAppearanceRequests(): Observable<out List<AttendanceRecord>> {
        return requireLocalSource.value.observeAll()
    }

    override fun acceptAppearanceRequest(scanId: String, request: ScanResponseBody): Completable {
        return requireRemoteSource.value.accept(scanId, request)
    }

    override fun declineAppearanceRequest(scanId: String, request: ScanResponseBody): Completable {
        return requireRemoteSource.value.reject(scanId, request)
    }

    override fun saveRequestState(id: String, accepted: Boolean, synced: Boolean) {
        requireLocalSource.value.updateStatus(id, accepted, synced)
    }
}
