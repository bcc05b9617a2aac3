/*
 * Write contract for tags, exposed by a DataSourceFactory as its disk source.
 */
package com.sylebex.data.publicroles.source

import com.sylebex.core.models.publicrole.Tag
import com.sylebex.data.base.source.DiskDataSource

interface PublicRolesWriteSource : DiskDataSource {

    fun save(publicRoles: List<Tag>)

}
