/*
 * Network read source for public role tags.
 */
package com.sylebex.data.publicroles.source

import com.sylebex.core.models.publicrole.Tag
import com.sylebex.data.publicroles.network.PublicRolesApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class NetworkPublicRolesSource(private val publicRolesApi: PublicRolesApi) : PublicRolesReadSource {

    /**
     * Subscribes the request on the io scheduler and unwraps the ApiResponse data, so callers get
     * the bare tag list.
     */
    override fun fetch(): Single<List<Tag>> {
        return publicRolesApi
                .getPublicRoles()
                .subscribeOn(Schedulers.io())
                .map { it.data }
    }

}
