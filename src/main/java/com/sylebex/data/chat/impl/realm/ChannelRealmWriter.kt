/*
 * Prepares an incoming chat channel for storage by carrying over locally held fields from the
 * stored channel with the same id. It then replaces participant users with their stored copies
 * matched by personId.
 */
package com.sylebex.data.chat.impl.realm

import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.RealmUser
import com.sylebex.data.base.RealmEntityMapper
import io.realm.Realm
import io.realm.RealmList

class ChannelRealmWriter
  : RealmEntityMapper<ChatMessage>() {

  override fun update(entity: ChatMessage, db: Realm) {
    val id = entity.id
    val existing = db.where(ChatMessage::class.java)
                   .equalTo("_id", id)
                   .findFirst()

    // With no stored channel, the incoming fields are kept; otherwise stored read state,
    // timestamps, pinning, image and json data replace the incoming values.
    copyFields(entity, existing)
    // copyFields never touches participants, so the users resolved here are the ones that remain
    // on the channel.
    resolvePersons(entity.participants, db)
  }

  private fun copyFields(t: ChatMessage,
                         e: ChatMessage?) {
    e?.let {
      t.createdAtCalc = it.createdAtCalc
      t.image = it.image
      t.jsonData = it.jsonData
      t.updatedAt = it.updatedAt
      t.deletedAt = it.deletedAt
      t.readAt = it.readAt
      t.pinned = it.pinned
      t.read = it.read
      t.isHidden = it.isHidden
    }
  }

  private fun resolvePersons(persons: RealmList<RealmUser>,
                             db: Realm) {
    // Users without a stored match keep their incoming object, and an empty list does nothing.
    persons.forEachIndexed { idx, person ->
      val managed = db.where(RealmUser::class.java)
                    .equalTo("personId", person.personId)
                    .findFirst()

      managed?.let {
        persons[idx] = managed
      }
    }
  }
}
