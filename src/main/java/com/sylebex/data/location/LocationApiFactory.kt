/*
 * Builds the location API client by having the supplied Retrofit instance implement the interface.
 */
package com.sylebex.data.location

import com.sylebex.data.location.network.LocationApi
import retrofit2.Retrofit

class LocationApiFactory {

    fun createLocationApi(retrofit: Retrofit): LocationApi = retrofit.create(LocationApi::class.java)
}
