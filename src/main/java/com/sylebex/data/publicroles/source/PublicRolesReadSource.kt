/*
 * Read contract for tags; extending NetworkDataSource lets a DataSourceFactory expose it as its
 * network source.
 */
package com.sylebex.data.publicroles.source

import com.sylebex.core.models.publicrole.Tag
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Single

interface PublicRolesReadSource : NetworkDataSource {

    fun fetch(): Single<out List<Tag>>

}
