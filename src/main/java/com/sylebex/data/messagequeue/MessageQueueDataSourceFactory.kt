/*
 * Supplies the Realm-backed message queue disk source from a Realm configuration and pending-media
 * tracker.
 */
package com.sylebex.data.messagequeue

import com.sylebex.data.base.DiskProvider
import com.sylebex.data.chat.pubnub.model.PendingMediaTracker
import com.sylebex.data.messagequeue2.MessageQueueRepository as MessageQueueDiskDataSource
import com.sylebex.data.messagequeue2.RealmMessageQueueRepository
import io.realm.RealmConfiguration

class MessageQueueDataSourceFactory(
    private val realmConfiguration: RealmConfiguration,
    private val pendingMediaInProgressList: PendingMediaTracker
) : DiskProvider<MessageQueueDiskDataSource> {

  /**
   * This getter builds a new RealmMessageQueueRepository on every read; callers wanting one
   * instance must cache it.
   */
  override val diskSource: MessageQueueDiskDataSource get() {
    return createDiskDataSource()
  }

  fun createDiskDataSource(): RealmMessageQueueRepository {
    return RealmMessageQueueRepository(realmConfiguration, pendingMediaInProgressList)
  }
}
