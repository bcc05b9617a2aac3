/*
 * Sends invitation reads to the disk source only. Writes go to the network source first, and each
 * successful result is then applied to the disk source. Both sources come from one
 * DataSourceFactory and are resolved lazily, once per repository instance.
 */
package com.sylebex.data.calendarevent.invitation

import com.sylebex.core.models.invitation.Invitation
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.calendarevent.invitation.repository.InvitationRemoteDataSource
import com.sylebex.data.calendarevent.invitation.repository.InvitationRepository
import com.sylebex.domain.invitation.InvitationProviderContract
import io.reactivex.Completable
import io.reactivex.Observable

class InvitationRepositoryImpl(private val dataSourceFactory: DataSourceFactory<InvitationRemoteDataSource, InvitationRepository>) : InvitationProviderContract {

    /**
     * Because of lazy, this repository keeps a single source of each kind even though the factory
     * builds a new one on every access.
     */
    private val networkDataSource by lazy { dataSourceFactory.networkDataSource }
    private val diskDataSource by lazy { dataSourceFactory.diskDataSource }

    override fun fetchInvitationsForIds(ids: List<String>): Observable<out List<Invitation>> {
        return diskDataSource.findInvitations(ids)
    }

    /**
     * Posts an invitation built from invitationId and saves the invitation the server returns. The
     * returned value is then dropped, so callers see only completion or the error. If the network
     * call fails, nothing is saved.
     */
    override fun fetchInvitationsByIdentifier(calendarEventId: String, invitationId: String): Completable {
        return networkDataSource.createInvitation(calendarEventId, Invitation.create(invitationId))
                .doOnSuccess { diskDataSource.saveInvitation(it) }
                .ignoreElement()
    }

    /**
     * The local update runs only after the server call completes, and it uses the same ids and
     * PutRequest.
     */
    override fun fetchInvitationsWithFilter(calendarEventId: String, invitationId: String, put: Invitation.PutRequest): Completable {
        return networkDataSource.updateInvitation(calendarEventId, invitationId, put)
                .doOnComplete { diskDataSource.updateInvitation(calendarEventId, invitationId, put) }
    }

    /**
     * The local delete uses only invitationId, so calendarEventId matters only for the server
     * call.
     */
    override fun removeInvitation(calendarEventId: String, invitationId: String): Completable {
        return networkDataSource.deleteInvitation(calendarEventId, invitationId)
                .doOnComplete { diskDataSource.deleteInvitation(invitationId) }
    }
}
