/*
 * Serves country data to the domain layer. Lookups and observed streams read from the disk source,
 * while reset and fetch call the network source. Both sources come from the factory on first use
 * and are then kept. reset chains a network fetch into a local save, fetch leaves storage
 * untouched, and save writes the given list straight to disk.
 */
package com.sylebex.data.country

import com.sylebex.core.models.country.Country
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.country.source.CountryDataSource
import com.sylebex.data.country.source.CountryRemoteSource
import com.sylebex.domain.country.CountryProviderContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class CountryDataRepository(
        dataSourceFactory: DataSourceFactory<CountryRemoteSource, CountryDataSource>
) : CountryProviderContract {

    /**
     * The lazy delegate runs the factory getter once per repository; CountryRepository's getters
     * build a new source on every access.
     */
    private val remoteSourceLazy = lazy { dataSourceFactory.networkDataSource }
    private val remoteSource by remoteSourceLazy

    private val localSourceLazy = lazy { dataSourceFactory.diskDataSource }
    private val localSource by localSourceLazy

    override fun getCountry(countryCode: String): Country? {
        return localSource.findCountryByCode(countryCode)
    }

    override fun getCountryName(name: String): Observable<String> {
        return localSource.observeCountryName(name)
    }

    override val countries: Observable<List<Country>> get() {
        return localSource.observeCountries()
    }

    override fun reset(): Completable {
        // The save runs in doOnSuccess, before the Completable completes, on the io thread set by
        // CountryRemoteSourceImpl; a network error skips the save and fails the Completable.
        return remoteSource.fetchCountries()
                .doOnSuccess { localSource.saveCountries(it) }
                .ignoreElement()
    }

    /**
     * Unlike reset, nothing is stored here.
     */
    override fun fetch(): Single<List<Country>> {
        return remoteSource.fetchCountries()

    }

    override fun save(items: List<Country>) {
        localSource.saveCountries(items)
    }
}
