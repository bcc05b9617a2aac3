/*
 * Fetches track types through the Retrofit API and returns only the data list from the wrapped
 * response.
 */
package com.sylebex.data.tracktype.sources

import com.sylebex.core.models.tag.Tag
import com.sylebex.data.tracktype.network.TrackTypeApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ApiTrackTypeNetworkDataSource(private val trackTypeApi: TrackTypeApi)
    : TrackTypeNetworkDataSource {

    /**
     * subscribeOn(io) runs the request off the subscriber's thread, and map removes the
     * ApiResponse wrapper.
     */
    override fun fetch(): Single<out List<Tag>> {
        return trackTypeApi.getTrackTypes()
            .subscribeOn(Schedulers.io())
            .map { it.data }
    }
}
