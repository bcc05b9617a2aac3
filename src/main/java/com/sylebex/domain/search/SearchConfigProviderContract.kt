/*
 * Declares current and optional default search configs, a setter, and a fetch that emits one
 * config as a Single.
 */
package com.sylebex.domain.search

import com.sylebex.core.models.ai.config.SearchConfig
import io.reactivex.Single

interface SearchConfigProviderContract {
    val searchConfig: SearchConfig
    val defaultSearchConfig: SearchConfig?
    fun setSearchConfig(searchConfig: SearchConfig)
    fun fetchSearchConfig(): Single<SearchConfig>
}
