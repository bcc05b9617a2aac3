/*
 * Supplies ScheduleTrackRepository with its two track sources. The disk source is Realm-backed and
 * also gets the timeslot provider so it can store fetched timeslots. The network source wraps the
 * Retrofit track API. Both properties are getters, so every read builds a fresh instance.
 */
package com.sylebex.data.schedule.track

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.schedule.track.network.ScheduleTrackApi
import com.sylebex.data.schedule.track.repository.ScheduleTrackDataSource
import com.sylebex.data.schedule.track.repository.ScheduleTrackRepository as ScheduleTrackNetworkDataSource
import com.sylebex.data.schedule.track.repository.ScheduleTrackRealmDataSource
import com.sylebex.data.schedule.track.repository.ScheduleTrackRemoteDataSource
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import io.realm.RealmConfiguration

class ScheduleTrackDataSourceFactory(
        private val scheduleTrackApi: ScheduleTrackApi,
        private val realmConfiguration: RealmConfiguration,
        private val scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract
) : DataSourceFactory<ScheduleTrackRemoteDataSource, ScheduleTrackDataSource>() {

    /**
     * A new Realm source is built on each access; it holds the configuration, not an open Realm.
     */
    override val diskDataSource: ScheduleTrackRealmDataSource get() {
        return ScheduleTrackRealmDataSource(realmConfiguration, scheduleTimeslotProviderContract)
    }

    override val networkDataSource: ScheduleTrackNetworkDataSource get() {
        return ScheduleTrackNetworkDataSource(scheduleTrackApi)
    }
}
