/*
 * Remote contract returning a list of Singles, each yielding one subscription when subscribed.
 */
package com.sylebex.data.connection.repository

import com.sylebex.core.models.connection.Subscription
import com.sylebex.data.base.source.NetworkDataSource
import io.reactivex.Single

interface ConnectionRemoteSource : NetworkDataSource {
    fun fetchConnections(): List<Single<Subscription>>
}
