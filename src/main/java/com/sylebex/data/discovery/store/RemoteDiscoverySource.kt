/*
 * Declares the network source that loads one discovery page by its path as a single result.
 */
package com.sylebex.data.discovery.store

import com.sylebex.core.models.discover.PersonGroup
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Single

interface RemoteDiscoverySource : NetworkDataSource {

    fun fetchByPath(path: String): Single<PersonGroup>
}
