/*
 * Fetches the search config over the network and unwraps it from the API response envelope before
 * the Single emits it.
 */
package com.sylebex.data.search.config.repository

import com.sylebex.core.models.ai.config.SearchConfig
import com.sylebex.data.base.response.ApiResponse
import com.sylebex.data.search.config.network.SearchConfigApi
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

class RemoteSearchConfigSource(private val searchConfigApi: SearchConfigApi) : SearchConfigSingleSource {
    override fun fetchSearchConfig(): Single<SearchConfig> = searchConfigApi.fetch()
            .subscribeOn(Schedulers.io())
            .map(SearchConfigDataExtractor)

    /**
     * Reduces each response to its data field.
     */
    private object SearchConfigDataExtractor : Function<ApiResponse<SearchConfig>, SearchConfig> {
        override fun apply(response: ApiResponse<SearchConfig>): SearchConfig {
            return response.data
        }
    }
}
