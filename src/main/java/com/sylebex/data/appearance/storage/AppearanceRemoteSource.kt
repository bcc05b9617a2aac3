/*
 * Contract for fetching appearances over the network, singly by id or as a list, passing
 * conditional-request header values through.
 */
package com.sylebex.data.appearance.storage

import com.sylebex.core.models.Optional
import com.sylebex.core.models.realm.Appearance
import com.sylebex.data.base.source.NetworkDataSource
import com.sylebex.domain.refreshable.RefreshableListOptional
import io.reactivex.Observable
import io.reactivex.Single

interface AppearanceRemoteSource : NetworkDataSource {

    fun get(id: String, ifModifiedSince: String?, ifNoneMatch: String?): Single<Optional<Appearance>>

    /**
     * In the implementation shown, link is used as the complete request URL.
     */
    fun getAll(link: String,
               lastFetch: Long, ifModifiedSince: String?, ifNoneMatch: String?): Observable<RefreshableListOptional<Appearance>>
}
