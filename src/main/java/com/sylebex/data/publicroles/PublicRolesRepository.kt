/*
 * Serves public role tags by reading them from the factory's network source and writing them
 * through its disk source. Each source is taken from the factory once, on first use, and then
 * reused for every later call.
 */
package com.sylebex.data.publicroles

import com.sylebex.core.models.publicrole.Tag
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.publicroles.source.PublicRolesReadSource
import com.sylebex.data.publicroles.source.PublicRolesWriteSource
import com.sylebex.domain.publicroles.PublicRolesProvider
import io.reactivex.Completable

class PublicRolesRepository(private val dataSourceFactory: DataSourceFactory<PublicRolesReadSource, PublicRolesWriteSource>) : PublicRolesProvider {

    private val readSourceLazy: Lazy<PublicRolesReadSource> = lazy {
        dataSourceFactory.networkDataSource as PublicRolesReadSource
    }

    private val writeSourceLazy: Lazy<PublicRolesWriteSource> = lazy {
        dataSourceFactory.diskDataSource as PublicRolesWriteSource
    }

    override fun fetch() = readSource().fetch()

    override fun save(items: List<Tag>) = writeSource().save(items)

    /**
     * Fetches and then stores the list, completing without a value; if the fetch fails the save
     * never runs, and an exception thrown by the save becomes the Completable's error.
     */
    override fun reset(): Completable = readSource()
            .fetch()
            .doOnSuccess { writeSource().save(it) }
            .ignoreElement()


    private fun readSource(): PublicRolesReadSource {
        return readSourceLazy.value
    }

    private fun writeSource(): PublicRolesWriteSource {
        return writeSourceLazy.value
    }

}
