/*
 * Keeps contact requests in step between the server and local storage. reset fetches the server
 * list and saves it to disk. It then reads back each local decision not yet sent and passes it to
 * syncRequest, which records the outcome on disk. The other overrides pass straight through to one
 * source, and the lazy fields build each source once, on first use.
 */
package com.sylebex.data.me.contacts.requests

import com.sylebex.core.models.connect.request.attendance.InvitationResponse
import com.sylebex.core.models.connect.request.attendance.ScanResponseBody
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.me.contacts.requests.datasource.ContactsRequestParams
import com.sylebex.data.me.contacts.requests.datasource.ContactsRequestResult
import com.sylebex.domain.contacts.request.ContactsRequestProviderContract
import timber.log.Timber
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContactsRequestRepository(
        private val dataSourceFactory: DataSourceFactory<ContactsRequestParams, ContactsRequestResult>
) : ContactsRequestProviderContract {


    private val diskDataSource by lazy { dataSourceFactory.diskDataSource }
    private val diskSource
        get() = diskDataSource

    private val networkDataSource by lazy { dataSourceFactory.networkDataSource }
    private val networkSource
        get() = networkDataSource


    /**
     * If the fetch fails, nothing is written to disk; the error is logged and passed on. The
     * result completes once every pending decision has been sent, and fails if any send fails.
     */
    override fun reset(): Completable  {
        return networkSource.loadRequests()
                .doOnSuccess { diskSource.saveRequests(it) }
                .doOnError { Timber.e(it, "Failed to refresh requested contacts") }
                .flatMapCompletable { loadRequestsFromDisk() }
    }

    fun syncRequest(contactRequest: InvitationResponse, accepted: Boolean): Completable {
        val request = ScanResponseBody(contactRequest.id, accepted)

        // true sends an accept and false a reject; both pass the request id as the argument and in
        // the body.
        val call = when {
            accepted -> networkSource.acceptRequest(contactRequest.id, request)
            else -> networkSource.rejectRequest(contactRequest.id, request)
        }

        return call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // The decision is written locally either way. On failure checked is false, so
                    // the row stays unsynced and the next reset sends it again. For example,
                    // accepting id a while offline sets acceptedAt to now with isSynced false.
                    diskSource.updateRequestState(contactRequest.id, accepted, false)
                    Timber.e(it,"Cannot set contact request status")
                }
                .doOnComplete { diskSource.updateRequestState(contactRequest.id, accepted, true) }
    }

    /**
     * observeRequests emits only once, because the disk read takes a single result.
     */
    override fun loadRequests(): Single<List<InvitationResponse>> = networkSource.loadRequests()
    override fun saveRequests(list: List<InvitationResponse>) = diskSource.saveRequests(list)
    override fun observeRequests(): Observable<out List<InvitationResponse>> = diskSource.loadRequests()
    override fun acceptRequest(scanId: String, request: ScanResponseBody): Completable = networkSource.acceptRequest(scanId, request)
    override fun rejectRequest(scanId: String, request: ScanResponseBody): Completable = networkSource.rejectRequest(scanId, request)
    override fun updateRequestState(id: String, accepted: Boolean, checked: Boolean) = diskSource.updateRequestState(id, accepted, checked)

    /**
     * Disk only returns rows with a decision, so a row without acceptedAt is sent as a reject, and
     * a row with both dates set is sent as an accept.
     */
    private fun loadRequestsFromDisk(): Completable = diskSource.loadRequests()
            .doOnNext { Timber.d("Contacts request to sync ${it.size}") }
            .flatMapIterable { it }
            .flatMapCompletable { req -> syncRequest(req, req.acceptedAt != null) }

}
