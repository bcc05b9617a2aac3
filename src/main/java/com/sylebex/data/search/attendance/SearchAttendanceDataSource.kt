/*
 * Specializes the generic search repository for appearances: AppearanceHit results from the
 * network and Appearance results from disk, both supplied by the factory.
 */
package com.sylebex.data.search.attendance

import com.sylebex.core.models.realm.Appearance
import com.sylebex.data.search.attendance.hit.AppearanceHit
import com.sylebex.data.search.network.SearchRepository

class SearchAttendanceDataSource(
    searchAttendanceDataSourceFactory: SearchAttendanceDataSourceFactory
) : SearchRepository<AppearanceHit, Appearance>(searchAttendanceDataSourceFactory)
