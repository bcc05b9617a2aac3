/*
 * Builds the SettingsApi implementation from a given Retrofit instance with Retrofit.create.
 */
package com.sylebex.data.settings

import com.sylebex.data.settings.network.SettingsApi
import retrofit2.Retrofit

class SettingsApiFactory {
    fun provideSettingsApi(retrofit: Retrofit): SettingsApi = retrofit.create(SettingsApi::class.java)
}
