/*
 * Supplies a Retrofit-backed remote source and a Realm-backed local source, both built from the
 * constructor arguments.
 */
package com.sylebex.data.industry

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.industry.network.IndustryApi
import com.sylebex.data.industry.repository.IndustryLocalSource
import com.sylebex.data.industry.repository.IndustryRemoteSource
import com.sylebex.data.industry.repository.RealmIndustryRepository
import com.sylebex.data.industry.repository.RetrofitIndustryRemoteSource
import io.realm.RealmConfiguration

class IndustryDataSourceFactory(
    private val countryApi: IndustryApi,
    private val realmConfiguration: RealmConfiguration
) : DataSourceFactory<IndustryRemoteSource, IndustryLocalSource>() {

    /**
     * These custom getters build a new instance on every read, so callers that need a single
     * instance must keep the first result.
     */
    override val networkDataSource get() = RetrofitIndustryRemoteSource(countryApi)

    override val diskDataSource get() = RealmIndustryRepository(realmConfiguration)
}
