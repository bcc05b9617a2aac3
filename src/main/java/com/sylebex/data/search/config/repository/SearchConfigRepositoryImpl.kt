/*
 * Builds the search config from the remote-config default string, which the converter parses.
 */
package com.sylebex.data.search.config.repository

import com.sylebex.core.models.ai.config.SearchConfig
import com.sylebex.domain.config.RemoteConfigController

class SearchConfigRepositoryImpl(
    private val remoteConfigController: RemoteConfigController,
    private val searchConfigConverter: SearchConfigConverter
) : SearchConfigProvider {
    override fun getSearchConfig(): SearchConfig {
        val searchConfigString = remoteConfigController.getRemoteSearchDefaultConfig()
        // A null parse result turns into a thrown Throwable, which keeps the non-null return type.
        return searchConfigConverter.parseSearchConfig(searchConfigString) ?: throw Throwable("Search config does not exist")
    }
}
