package com.sylebex.data.appearance.storage

import com.sylebex.core.models.Optional
import com.sylebex.core.models.realm.Appearance
import com.sylebex.data.base.source.NetworkDataSource
import com.sylebex.domain.refreshable.RefreshableListOptional
import io.reactivex.s
import io.reactivex.z

interface AppearanceRemoteSource : NetworkDataSource {

    /**
     * ifModifiedSince and ifNoneMatch are conditional-request validators. Passing null sends no
     * such header.
     */
    fun get(id: String, ifModifiedSince: String?, ifNoneMatch: String?): z<Optional<Appearance>>

    fun getAll(link: String,
               lastFetch: Long, ifModifiedSince: String?, ifNoneMatch: String?): s<RefreshableListOptional<Appearance>>
}
