/*
 * Timeslot disk source for search that reuses the Realm timeslot repository as it is, passing the
 * configuration, date formatter and linker straight through.
 */
package com.sylebex.data.search.repository

import com.sylebex.data.DateFormatter
import com.sylebex.data.schedule.timeslot.cache.TimeslotLinker
import com.sylebex.data.schedule.timeslot.cache.TimeslotRealmRepository
import io.realm.RealmConfiguration

class TimeslotSearchDataSource(
    realmConfiguration: RealmConfiguration,
    dateUtils: DateFormatter,
    resolver: TimeslotLinker
) : TimeslotRealmRepository(realmConfiguration, dateUtils, resolver)
