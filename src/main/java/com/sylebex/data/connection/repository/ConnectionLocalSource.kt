/*
 * Local store contract: replace the saved subscriptions, and observe the stored ones as a stream.
 */
package com.sylebex.data.connection.repository

import com.sylebex.core.models.connection.Subscription
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Observable

interface ConnectionLocalSource : DiskDataSource {
    fun saveConnections(connections: List<Subscription>)
    fun observeConnections(): Observable<out List<Subscription>>
}
