/*
 * Builds a TrackTypeApi implementation from a Retrofit instance the caller supplies.
 */
package com.sylebex.data.tracktype

import com.sylebex.data.tracktype.network.TrackTypeApi
import retrofit2.Retrofit

class TrackTypeApiProvider {

    fun createApi(retrofit: Retrofit): TrackTypeApi = retrofit.create(TrackTypeApi::class.java)

}
