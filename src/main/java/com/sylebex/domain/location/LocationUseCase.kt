/*
 * Applies the shared RefreshListUseCase behaviour to Venue items from a location provider.
 */
package com.sylebex.domain.location

import com.sylebex.core.models.venue.Venue
import com.sylebex.domain.cache.base.RefreshListUseCase

class LocationUseCase(
    locationProviderContract: LocationProviderContract
) : RefreshListUseCase<Venue>(locationProviderContract)
