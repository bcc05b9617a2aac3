/*
 * Contract for a network source that delivers the search config as a Single.
 */
package com.sylebex.data.search.config.repository

import com.sylebex.core.models.ai.config.SearchConfig
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Single

interface SearchConfigSingleSource : NetworkDataSource {
    fun fetchSearchConfig(): Single<SearchConfig>
}
