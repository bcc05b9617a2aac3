/*
 * Declares the network reads for timeslots: the full list, a single timeslot with optional expand
 * and fields parameters, and the people discovered for a timeslot.
 */
package com.sylebex.data.schedule.timeslot.cache

import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.discover.Person
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Single

interface TimeslotRemoteStore : NetworkDataSource {

    fun getAllTimeslots(): Single<out List<Session>>

    fun getTimeslot(id: String, expand: String?, fields: String?): Single<Optional<Session>>

    fun getDiscoveries(timeslotId: String): Single<out List<Person>>
}
