/*
 * Declares the local store for discovery pages: watch one page by path or several by a path
 * pattern, and save pages.
 */
package com.sylebex.data.discovery.store

import com.sylebex.core.models.discover.PersonGroup
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Observable

interface DiscoveryCache : DiskDataSource {

    fun observeByPath(path: String): Observable<PersonGroup>

    fun observePagesLike(like: String): Observable<List<PersonGroup>>

    fun savePages(pages: List<PersonGroup>?)
}
