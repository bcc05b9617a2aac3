/*
 * Provider methods that wire up search: choose a SearchConfig, build the SearchClient from it and
 * remote config, and create the Retrofit API for search config.
 */
package com.sylebex.data.search.network

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sylebex.core.models.ai.config.SearchConfig
import com.sylebex.data.search.config.network.SearchConfigApi
import com.sylebex.data.search.algolia.SearchClient
import com.sylebex.domain.search.SearchConfigProviderContract
import retrofit2.Retrofit

class SearchModule {
    /**
     * The default config is used whenever it is non-null; the other config is only a fallback.
     */
    fun provideSearchConfig(searchConfigProviderContract: SearchConfigProviderContract): SearchConfig {
        return searchConfigProviderContract.defaultSearchConfig
            ?: searchConfigProviderContract.searchConfig
    }

    fun provideSearchClient(searchConfig: SearchConfig, remoteConfig: FirebaseRemoteConfig): SearchClient {
        // build() throws if the chosen config has no API key or no index list.
        return SearchClient.Builder()
            .withSearchConfig(searchConfig)
            .withAppId("YOUR_ALGOLIA_APP_ID")
            .withRemoteConfig(remoteConfig)
            .build()
    }

    fun provideSearchConfigApi(retrofit: Retrofit): SearchConfigApi {
        return retrofit.create(SearchConfigApi::class.java)
    }
}
