/*
 * Configures the shared FirebaseRemoteConfig with a minimum fetch interval and in-app defaults,
 * and exposes it behind RemoteConfigController.
 */
package com.sylebex.di.factory

import com.sylebex.data.remoteconfig.RemoteConfigRepository
import com.sylebex.domain.config.RemoteConfigController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class RemoteConfigModule {

    @Provides
    @Singleton
    fun provideRemoteConfig(defaultsMap: Map<String, @JvmSuppressWildcards Any>): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // 12 hours is 43,200 seconds. Fetches made within that window after the last successful
        // fetch return cached values instead of contacting the server.
        val cacheExpiration = TimeUnit.HOURS.toSeconds(12)
        val setting = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(cacheExpiration).build()

        remoteConfig.setConfigSettings(setting)
        // Defaults answer any key that has no fetched value.
        remoteConfig.setDefaults(defaultsMap)
        return remoteConfig
    }

    @Provides
    fun provideConfigRepository(firebaseRemoteConfig: FirebaseRemoteConfig): RemoteConfigController {
        // Unscoped, so each injection gets a new RemoteConfigRepository, all wrapping the same
        // singleton instance.
        return RemoteConfigRepository(firebaseRemoteConfig)
    }
}
