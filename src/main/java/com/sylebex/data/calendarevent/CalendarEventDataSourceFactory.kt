/*
 * Wires the calendar event sources. The network source wraps the API, and the disk source is a
 * Realm-backed repository built from configuration, date formatting, invitation linking and the
 * user provider. Both properties are declared with the base interface types and build a new object
 * on each read.
 */
package com.sylebex.data.calendarevent

import com.sylebex.data.DateFormatter
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.base.source.DiskDataSource
import com.sylebex.data.base.source.NetworkDataSource
import com.sylebex.data.calendarevent.invitation.db.InvitationLinker
import com.sylebex.data.calendarevent.network.CalendarEventApi
import com.sylebex.data.calendarevent.repository.CalendarEventNetworkDataSource
import com.sylebex.data.calendarevent.repository.CalendarEventRepositoryImpl
import com.sylebex.domain.profile.UserProviderContract
import io.realm.RealmConfiguration

/**
 * Only holds what both sources need; the factory itself does no caching and no I/O.
 */
class CalendarEventDataSourceFactory(
    private val calendarEventApi: CalendarEventApi,
    private val realmConfiguration: RealmConfiguration,
    private val dateUtils: DateFormatter,
    private val invitationSolver: InvitationLinker,
    private val userProviderContract: UserProviderContract
) : DataSourceFactory<NetworkDataSource, DiskDataSource>() {

    fun createNetworkDataSource() = CalendarEventNetworkDataSource(calendarEventApi)
    fun createDiskDataSource() =
        CalendarEventRepositoryImpl(realmConfiguration, dateUtils, invitationSolver, userProviderContract)

    /**
     * Like diskDataSource, not cached: each read builds a new network source around the same API.
     */
    override val networkDataSource: NetworkDataSource
        get() = createNetworkDataSource()

    /**
     * Not cached: every read of this property creates a new CalendarEventRepositoryImpl over the same
     * Realm configuration.
     */
    override val diskDataSource: DiskDataSource
        get() = createDiskDataSource()
}
