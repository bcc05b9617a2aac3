/*
 * Fetches all venues from the location API and unwraps the response's data list. It subscribes on
 * the IO scheduler, so the request runs off the caller's thread.
 */
package com.sylebex.data.location.api

import com.sylebex.core.models.venue.Venue
import com.sylebex.data.location.network.LocationApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class NetworkLocationSource(private val locationApi: LocationApi) : LocationRemoteSource {


    fun fetchLocations(): Single<List<Venue>> =
            locationApi.getAll()
                    .map { it.data }
                    .subscribeOn(Schedulers.io())
}
