/*
 * Supplies the invitation network data source and the Realm-backed disk data source. Both are
 * built from an injected InvitationApi, a RealmConfiguration and an InvitationLinker.
 */
package com.sylebex.data.calendarevent.invitation

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.calendarevent.invitation.network.InvitationApi
import com.sylebex.data.calendarevent.invitation.repository.InvitationApiDataSource
import com.sylebex.data.calendarevent.invitation.repository.InvitationRemoteDataSource
import com.sylebex.data.calendarevent.invitation.repository.InvitationRepository
import com.sylebex.data.calendarevent.invitation.repository.RealmInvitationRepository
import com.sylebex.data.calendarevent.invitation.db.InvitationLinker
import io.realm.RealmConfiguration

/**
 * The constructor is internal, so it can only be called from within this module. Each data source
 * it builds receives the stored dependencies unchanged.
 */
class InvitationDataSourceFactory internal constructor(
    private val invitationApi: InvitationApi,
    private val realmConfiguration: RealmConfiguration,
    private val invitationSolver: InvitationLinker
) : DataSourceFactory<InvitationRemoteDataSource, InvitationRepository>() {

    // A new data source is created on every access
    override val networkDataSource: InvitationApiDataSource
        get() = InvitationApiDataSource(invitationApi)

    /**
     * As with the network getter, each read builds a new RealmInvitationRepository that shares the
     * same configuration and linker.
     */
    override val diskDataSource: RealmInvitationRepository
        get() = RealmInvitationRepository(realmConfiguration, invitationSolver)
}
