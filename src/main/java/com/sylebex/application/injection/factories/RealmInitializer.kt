package com.sylebex.application.injection.factories

import android.app.Application
import android.content.SharedPreferences
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.config.RemoteConfigController
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Opens the app database at start-up. The preferences belong to one event (the remote config's app
 * slug, kept in [slugStore]): when a different event was stored before, they are cleared first.
 */
class RealmInitializer(
    private val configuration: RealmConfiguration,
    private val slugStore: CacheStore<String>,
    private val remoteConfig: RemoteConfigController,
    private val preferences: SharedPreferences
) : AppInitializer {

    override fun init(application: Application) {
        val slug = remoteConfig.getAppSlug()
        val stored = slugStore.get()
        if (stored.isNotBlank() && stored != slug) {
            preferences.edit().clear().apply()
        }
        slugStore.put(slug)
        Realm.getInstance(configuration).close()
    }
}
