/*
 * Builds the Algolia Client and maps the index names that callers use to real Algolia index names
 * from a SearchConfig. The Builder collects the app id, search config and remote config. The
 * constructor throws IllegalStateException if the app id, the API key or the index list is
 * missing. It then replaces the read hosts if remote config supplies them. getIndex resolves names
 * against the stored pairs.
 */
package com.sylebex.data.search.algolia

import com.algolia.search.saas.Client
import com.algolia.search.saas.Index
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sylebex.core.models.ai.config.KeyValuePair
import com.sylebex.core.models.ai.config.SearchConfig

class SearchClient(builder: Builder) {

    private val indices: List<KeyValuePair>

    private val client: Client

    init {
        val apiKey = builder.searchConfig?.getApiKey2() ?: error("ApiKey cannot be null")
        val appId = builder.appId ?: error("AppId cannot be null")
        // In each pair the key is the name callers pass to getIndex, and the value is the Algolia
        // index name.
        indices = builder.searchConfig?.getIndexes2() ?: error("The index need to be applied")
        client = Client(appId, apiKey)
        // The search hosts are a setting (comma-separated host[:port]); empty keeps Algolia's own.
        val readHosts = builder.remoteConfig?.getString(READ_HOSTS_KEY)
        if (!readHosts.isNullOrBlank()) {
            // For example, "h1, h2:443" splits and trims into the two hosts "h1" and "h2:443".
            client.setReadHosts(*readHosts.split(',').map { it.trim() }.toTypedArray())
        }
    }

    fun getIndex(name: String): Index {
        // first throws NoSuchElementException when no pair has this key, and !! throws when the
        // pair's value is null. Nothing is cached here, so client.getIndex runs on every call.
        return client.getIndex(indices.first { it.getKey() == name }.getValue()!!)
    }

    companion object {
        const val READ_HOSTS_KEY = "algoliaReadHosts"
    }

    class Builder {
        var appId: String? = null
            private set
        var searchConfig: SearchConfig? = null
            private set
        var remoteConfig: FirebaseRemoteConfig? = null
            private set

        fun withAppId(appId: String): Builder {
            this.appId = appId
            return this
        }

        fun withSearchConfig(searchConfig: SearchConfig): Builder {
            this.searchConfig = searchConfig
            return this
        }

        fun withRemoteConfig(remoteConfig: FirebaseRemoteConfig): Builder {
            this.remoteConfig = remoteConfig
            return this
        }

        fun build() = SearchClient(this)
    }
}
