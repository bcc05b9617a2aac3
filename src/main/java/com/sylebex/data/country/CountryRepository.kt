/*
 * Provides the country sources for CountryDataRepository: a remote source over the CountryApi and
 * a Realm disk source over the configuration.
 */
package com.sylebex.data.country

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.country.network.CountryApi
import com.sylebex.data.country.source.CountryDataSource
import com.sylebex.data.country.source.CountryRealmSource
import com.sylebex.data.country.source.CountryRemoteSource
import com.sylebex.data.country.source.CountryRemoteSourceImpl
import io.realm.RealmConfiguration

class CountryRepository(
        private val countryApi: CountryApi,
        private val realmConfiguration: RealmConfiguration
) : DataSourceFactory<CountryRemoteSource, CountryDataSource>() {

    /**
     * This is a getter, not a stored value, so each read returns a new instance;
     * CountryDataRepository reads it only once.
     */
    override val networkDataSource: CountryRemoteSourceImpl get() {
        return CountryRemoteSourceImpl(countryApi)
    }

    override val diskDataSource: CountryRealmSource get() {
        return CountryRealmSource(realmConfiguration)
    }

}
