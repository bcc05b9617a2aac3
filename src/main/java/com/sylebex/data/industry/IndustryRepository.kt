/*
 * Serves industry data to the domain layer. Reads come from the local source. reset downloads from
 * the remote source and saves in doOnSuccess, so a failed download saves nothing and a failed save
 * ends the Completable with an error. fetch and save offer the two halves of that flow separately.
 */
package com.sylebex.data.industry

import com.sylebex.core.models.industry.Company
import com.sylebex.core.models.industry.Industry
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.industry.repository.IndustryLocalSource
import com.sylebex.data.industry.repository.IndustryRemoteSource
import com.sylebex.domain.industry.IndustryProviderContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class IndustryRepository(dataSourceFactory: DataSourceFactory<IndustryRemoteSource, IndustryLocalSource>) :
    IndustryProviderContract {
    /**
     * The lazy wrappers keep one source of each kind and create it only on first use, because the
     * factory getters can build a new instance on each read.
     */
    private val diskSourceLazy: Lazy<IndustryLocalSource> = lazy { dataSourceFactory.diskDataSource }
    private val networkSourceLazy: Lazy<IndustryRemoteSource> = lazy { dataSourceFactory.networkDataSource }

    private val diskSource: IndustryLocalSource get() = diskSourceLazy.value
    private val networkSource: IndustryRemoteSource get() = networkSourceLazy.value

    override val industries: Observable<List<Industry>> get() =
        diskSource.getIndustries()

    override fun getIndustryName(industryName: String): Observable<String> =
        diskSource.getIndustryName(industryName)

    // Downloads the items and stores them locally
    override fun reset(): Completable =
        networkSource.getIndustries().doOnSuccess { diskSource.saveIndustries(it) }.ignoreElement()

    /**
     * Unlike reset, this returns the downloaded list without storing it.
     */
    override fun fetch(): Single<out List<Company>> =
        networkSource.getIndustries()

    /**
     * Writes straight to the local source, using the same call that reset makes after a download.
     */
    override fun save(items: List<Company>) =
        diskSource.saveIndustries(items)
}
