/*
 * Disk-side contract for track types, which stores a list of tags.
 */
package com.sylebex.data.tracktype.sources

import com.sylebex.core.models.tag.Tag
import com.sylebex.data.base.source.DiskDataSource

interface TrackTypeDiskDataSource : DiskDataSource {
    fun save(trackTypes: List<Tag>)
}
