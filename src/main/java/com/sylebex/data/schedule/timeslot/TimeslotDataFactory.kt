/*
 * Supplies the timeslot repository with its two stores. The remote one is built from the timeslot
 * and user APIs. The Realm-backed one is built from the configuration, the date formatter and the
 * linker.
 */
package com.sylebex.data.schedule.timeslot

import com.sylebex.data.DateFormatter
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.schedule.timeslot.cache.TimeslotLinker
import com.sylebex.data.schedule.timeslot.cache.TimeslotRealmRepository
import com.sylebex.data.schedule.timeslot.cache.TimeslotRemoteStore
import com.sylebex.data.schedule.timeslot.cache.TimeslotRemoteStoreImpl
import com.sylebex.data.schedule.timeslot.cache.TimeslotStore
import com.sylebex.data.schedule.timeslot.network.ScheduleTimeslotApi
import com.sylebex.data.user.network.MeApi
import io.realm.RealmConfiguration

class TimeslotDataFactory(private val scheduleTimeslotApi: ScheduleTimeslotApi, private val realmConfiguration: RealmConfiguration, private val dateUtils: DateFormatter, private val meApi: MeApi, private val resolver: TimeslotLinker) : DataSourceFactory<TimeslotRemoteStore, TimeslotStore>() {

    /**
     * This is a getter, not a stored value, so each read constructs a new remote store. Callers
     * that need a single instance should read it once and keep it.
     */
    override val networkDataSource: TimeslotRemoteStoreImpl
        get() = TimeslotRemoteStoreImpl(scheduleTimeslotApi, meApi)

    override val diskDataSource: TimeslotRealmRepository
        get() = TimeslotRealmRepository(realmConfiguration, dateUtils, resolver)
}
