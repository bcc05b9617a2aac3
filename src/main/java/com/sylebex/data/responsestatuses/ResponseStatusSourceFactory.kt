/*
 * Supplies the response status sources: ApiResponseStatusSource over ResponseStatusApi for reads
 * and RealmResponseStatusCache over the given Realm configuration for writes.
 */
package com.sylebex.data.responsestatuses

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.base.source.DiskDataSource
import com.sylebex.data.base.source.NetworkDataSource
import com.sylebex.data.responsestatuses.network.ResponseStatusApi
import com.sylebex.data.responsestatuses.source.ApiResponseStatusSource
import com.sylebex.data.responsestatuses.source.RealmResponseStatusCache
import com.sylebex.data.responsestatuses.source.ResponseStatusCache
import com.sylebex.data.responsestatuses.source.ResponseStatusSource
import io.realm.RealmConfiguration

class ResponseStatusSourceFactory(private val api: ResponseStatusApi,
                                  private val realmConfiguration: RealmConfiguration) : DataSourceFactory<ResponseStatusSource, ResponseStatusCache>() {

    /**
     * Each getter builds a new source on every access; ResponseStatusRepository keeps the first
     * one it gets in its lazy fields.
     */
    override val networkDataSource: ResponseStatusSource get() = createRemoteSource()

    override val diskDataSource: ResponseStatusCache get() = createLocalSource()

    fun createRemoteSource(): ApiResponseStatusSource = ApiResponseStatusSource(api)

    fun createLocalSource(): RealmResponseStatusCache = RealmResponseStatusCache(realmConfiguration)

}
