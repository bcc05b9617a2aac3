/*
 * Network-side contract for track types, which fetches a list of tags asynchronously.
 */
package com.sylebex.data.tracktype.sources

import com.sylebex.core.models.tag.Tag
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Single

interface TrackTypeNetworkDataSource : NetworkDataSource {
    fun fetch(): Single<out List<Tag>>
}
