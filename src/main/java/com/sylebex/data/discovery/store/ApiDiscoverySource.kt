/*
 * Fetches one discovery page over the network by path, running the request on the IO scheduler and
 * wrapping the response's data list in a PersonGroup tagged with that same path.
 */
package com.sylebex.data.discovery.store

import com.sylebex.core.models.discover.Person
import com.sylebex.core.models.discover.PersonGroup
import com.sylebex.data.base.response.ApiResponse
import com.sylebex.data.discovery.network.DiscoveryApi
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList

class ApiDiscoverySource(private val discoveryApi: DiscoveryApi)
    : RemoteDiscoverySource {

    override fun fetchByPath(path: String): Single<PersonGroup>
            = discoveryApi.getAllByUrl(path)
            .subscribeOn(Schedulers.io())
            .map(PageMapper(path))

    /**
     * Keeps the requested path so the resulting group carries the key it was fetched by.
     */
    private class PageMapper(private val path: String)
        : Function<ApiResponse<RealmList<Person>>, PersonGroup> {
        override fun apply(it: ApiResponse<RealmList<Person>>)
                = PersonGroup(path, it.data)
    }
}
