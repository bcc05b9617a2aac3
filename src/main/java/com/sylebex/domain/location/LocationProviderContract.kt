/*
 * Declares a resettable Venue list provider whose getLocations streams venue lists, given a force
 * flag.
 */
package com.sylebex.domain.location

import com.sylebex.core.models.venue.Venue
import com.sylebex.domain.base.Resettable
import com.sylebex.domain.cache3.ListProvider
import io.reactivex.Observable

interface LocationProviderContract : Resettable, ListProvider<Venue> {

    fun getLocations(force: Boolean): Observable<out List<Venue>>
}
