/*
 * Implements the remote source by calling AppearanceApi and moving each request onto the io
 * scheduler. Raw Retrofit responses are then turned into the Optional or RefreshableListOptional
 * types the data layer uses, by the optionalRefreshable and refreshableListOptional extensions.
 */
package com.sylebex.data.appearance.storage

import com.sylebex.core.models.Optional
import com.sylebex.core.models.realm.Appearance
import com.sylebex.data.appearance.network.AppearanceApi
import com.sylebex.data.refreshable.optionalRefreshable
import com.sylebex.data.refreshable.refreshableListOptional
import com.sylebex.domain.refreshable.RefreshableListOptional
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

/**
 * Holds no state beyond the Retrofit service, so each call issues a fresh request when subscribed.
 */
class AppearanceRemoteSourceImpl(private val appearanceApi: AppearanceApi) : AppearanceRemoteSource {


    /**
     * Null header arguments are passed on unchanged to the API call.
     */
    override fun get(id: String, ifModifiedSince: String?, ifNoneMatch: String?): Single<Optional<Appearance>> =
            appearanceApi.get(id, ifModifiedSince, ifNoneMatch)
                    .subscribeOn(Schedulers.io())
                    .optionalRefreshable()

    /**
     * subscribeOn puts the subscription to the API call on Schedulers.io(); the thread it is
     * observed on is left to the caller.
     */
    override fun getAll(link: String, lastFetch: Long, ifModifiedSince: String?, ifNoneMatch: String?): Observable<RefreshableListOptional<Appearance>> =
            appearanceApi.getAll(link, lastFetch, ifModifiedSince, ifNoneMatch)
                    .subscribeOn(Schedulers.io())
                    .refreshableListOptional()
}
