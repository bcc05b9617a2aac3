/*
 * Fits the generic SearchRepository to timeslot search by giving it the paged data source factory,
 * the mapper from hit to Session and the filter query builder; all behavior comes from the base
 * class.
 */
package com.sylebex.features.search2

import com.sylebex.core.models.agenda.session.Session
import com.sylebex.data.search.di.FilterQueryBuilder
import com.sylebex.data.search.repository.TimeslotSearchPagedListFactory
import com.sylebex.data.search.timeslot.TimeslotHit
import com.sylebex.features.search.SearchRepository
import com.sylebex.features.search.mapping.SearchHitMapper

class SearchHitsRepository (
    searchDataSourceProvider: TimeslotSearchPagedListFactory,
    hitMapper: SearchHitMapper,
    filterInterpreter: FilterQueryBuilder
): SearchRepository<TimeslotHit, Session>(
    searchDataSourceProvider, hitMapper, filterInterpreter
)
