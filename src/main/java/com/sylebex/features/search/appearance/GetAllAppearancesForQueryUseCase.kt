/*
 * Plugs appearance searches into the shared SearchRepository pipeline. AppearanceHit results come
 * from SearchAttendanceDataSource, are built into Appearance models by
 * SearchHitToAppearanceMapper, and use filters from FilterQueryBuilder.
 */
package com.sylebex.features.search.appearance

import com.sylebex.core.models.realm.Appearance
import com.sylebex.data.search.attendance.SearchAttendanceDataSource
import com.sylebex.data.search.attendance.hit.AppearanceHit
import com.sylebex.data.search.di.FilterQueryBuilder
import com.sylebex.features.search.SearchRepository
import com.sylebex.features.search.appearance.mapping.SearchHitToAppearanceMapper

/**
 * Adds no behaviour of its own. Its search method is inherited from SearchRepository.
 */
class GetAllAppearancesForQueryUseCase(
        searchDataSourceProvider: SearchAttendanceDataSource,
        hitMapper: SearchHitToAppearanceMapper,
        filterInterpreter: FilterQueryBuilder
) : SearchRepository<AppearanceHit, Appearance>(
        searchDataSourceProvider = searchDataSourceProvider,
        mapper = hitMapper,
        filterInterpreter = filterInterpreter)
