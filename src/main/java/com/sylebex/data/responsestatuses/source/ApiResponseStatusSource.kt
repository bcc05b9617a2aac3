/*
 * Fetches the response statuses over the network and unwraps them. The API's single call is
 * subscribed on the IO scheduler, and each ApiResponse is mapped to its data list, so callers get
 * plain categories.
 */
package com.sylebex.data.responsestatuses.source

import com.sylebex.core.models.category.Category
import com.sylebex.data.base.response.ApiResponse
import com.sylebex.data.responsestatuses.network.ResponseStatusApi
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class ApiResponseStatusSource(private val api: ResponseStatusApi) : ResponseStatusSource {

    override fun getAll(): Single<List<Category>> {
        // subscribeOn moves the request off the caller's thread, and map runs on that same IO
        // thread, taking response.data.
        return api.all.subscribeOn(Schedulers.io()).map(ApiResponseStatusSource.ResponseDataExtractor)
    }

    private object ResponseDataExtractor : Function<ApiResponse<List<Category>>, List<Category>> {

        override fun apply(response: ApiResponse<List<Category>>): List<Category> = extractData(response)

        fun extractData(response: ApiResponse<List<Category>>): List<Category> = response.data
    }
}
