/*
 * Serves response status categories by fetching them from the factory's network source and
 * replacing the cached ones through its disk source. Each source is taken from the factory on
 * first use and reused afterwards.
 */
package com.sylebex.data.responsestatuses

import com.sylebex.core.models.category.Category
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.responsestatuses.source.ResponseStatusCache
import com.sylebex.data.responsestatuses.source.ResponseStatusSource
import com.sylebex.domain.responsestatuses.ResponseStatusesProvider
import io.reactivex.Completable

class ResponseStatusRepository(private val dataSourceFactory: DataSourceFactory<ResponseStatusSource, ResponseStatusCache>) : ResponseStatusesProvider {

    private val readSourceLazy: Lazy<ResponseStatusSource> = lazy {
        dataSourceFactory.networkDataSource as ResponseStatusSource
    }

    private val writeSourceLazy: Lazy<ResponseStatusCache> = lazy {
        dataSourceFactory.diskDataSource as ResponseStatusCache
    }

    override fun fetch() = readSource().getAll()

    override fun save(items: List<Category>) = writeSource().replaceAll(items)

    /**
     * Fetches and then replaces the cache, completing without the list; a failed fetch leaves the
     * cache untouched.
     */
    override fun reset(): Completable = readSource()
            .getAll()
            .doOnSuccess { writeSource().replaceAll(it) }
            .ignoreElement()


    private fun readSource() = readSourceLazy.value

    private fun writeSource() = writeSourceLazy.value

}
