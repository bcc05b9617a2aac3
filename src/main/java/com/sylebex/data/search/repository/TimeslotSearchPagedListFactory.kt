/*
 * Search repository for timeslots that pairs TimeslotHit results with Session items through the
 * given data source factory.
 */
package com.sylebex.data.search.repository

import com.sylebex.core.models.agenda.session.Session
import com.sylebex.data.search.network.SearchRepository
import com.sylebex.data.search.timeslot.TimeslotHit

class TimeslotSearchPagedListFactory(searchDataSourceFactory: TimeslotSearchDataSourceFactory) : SearchRepository<TimeslotHit, Session>(
    searchDataSourceFactory
)
