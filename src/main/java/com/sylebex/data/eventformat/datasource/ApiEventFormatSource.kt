/*
 * Loads the event format list from the remote API, running the request on the io scheduler and
 * unwrapping the list from its ApiResponse wrapper.
 */
package com.sylebex.data.eventformat.datasource

import com.sylebex.core.models.eventformat.EventFormat
import com.sylebex.data.base.response.ApiResponse
import com.sylebex.data.eventformat.network.EventFormatApi
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * Network implementation for event format list
 */
class ApiEventFormatSource(private val api: EventFormatApi) : EventFormatNetworkSource {

    /**
     * subscribeOn makes the api call start on an io thread, whichever thread subscribes.
     */
    override fun fetchAll(): Single<List<EventFormat>> =
            api.getAll()
                    .subscribeOn(Schedulers.io())
                    .map(ExtractApiResponseData)

    /**
     * extracts actual data from api response wrapper
     */
    object ExtractApiResponseData : Function<ApiResponse<List<EventFormat>>, List<EventFormat>> {
        override fun apply(response: ApiResponse<List<EventFormat>>) = response.data
    }
}
