/*
 * Stores one search config in Realm and reads it back as a detached copy. Each call opens its own
 * Realm instance from the given configuration and closes it through use. Saving runs in a single
 * transaction that first deletes all stored key/value pairs and configs, so at most the latest
 * saved config remains.
 */
package com.sylebex.data.search.config.repository

import com.sylebex.core.models.ai.config.KeyValuePair
import com.sylebex.core.models.ai.config.SearchConfig
import timber.log.Timber
import io.realm.Realm
import io.realm.RealmConfiguration

class RealmSearchConfigStore(private val realmConfiguration: RealmConfiguration) : SearchConfigStore {
    override fun getSearchConfig(): SearchConfig? = Realm.getInstance(realmConfiguration).use { realm ->
            val realmRemoteValueQuery = realm.where(SearchConfig::class.java)
            val storedRemoteValue = realmRemoteValueQuery.findFirst()
            // A found but invalid object is treated like a missing one, so callers get null in
            // both cases.
            return@use if (storedRemoteValue?.isValid() == true) {
                // The copy stays usable after use closes the Realm instance, unlike the managed
                // object.
                realm.copyFromRealm(storedRemoteValue)
            } else {
                Timber.d("Search config is not available")
                null
            }
        }

    override fun saveSearchConfig(searchConfig: SearchConfig?) {
        // A null config is ignored and leaves the stored data untouched.
        searchConfig?.let {
            Realm.getInstance(realmConfiguration).use { realm ->
                realm.executeTransaction(RealmSearchConfigSaveTransaction(it))
            }
        }
    }

    // Clears the stored key/value pairs and search configs, then stores the given config.
    private class RealmSearchConfigSaveTransaction(private val searchConfig: SearchConfig) : Realm.Transaction {
        override fun execute(db: Realm) {
            val realmKeyValueQuery = db.where(KeyValuePair::class.java)
            realmKeyValueQuery.findAll().deleteAllFromRealm()
            val realmRemoteConfigQuery = db.where(SearchConfig::class.java)
            realmRemoteConfigQuery.findAll().deleteAllFromRealm()
            db.insertOrUpdate(searchConfig)
        }
    }
}
