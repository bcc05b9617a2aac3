/*
 * Prepares an incoming chat channel for storage by swapping detached relations for objects already
 * stored in the Realm. update finds the stored channel by id, replaces participants with stored
 * users, links the channel's image message to the channel and a session, then copies stored fields
 * onto the incoming channel. Every step reads from db, and touchAccount modifies a managed
 * Message, which Realm allows only inside a write transaction.
 */
package com.sylebex.data.chat.impl.realm

import com.sylebex.core.models.message.Message
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.MessageReference
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.RealmUser
import com.sylebex.core.models.channel.pendingId
import com.sylebex.core.models.channel.scheduleTimeslotId
import com.sylebex.data.base.RealmEntityMapper
import io.realm.Realm
import io.realm.RealmList

class ChannelRealmSaver
  : RealmEntityMapper<ChatMessage>() {

  override fun update(entity: ChatMessage, db: Realm) {
    val id = entity.id
    val existing = db.where(ChatMessage::class.java)
      .equalTo("_id", id)
      .findFirst()

    // Resolution runs first, but when a stored channel exists copyChannelFields then assigns the
    // stored participants list over it.
    resolvePersons(entity.participants, db)
    writeChannel(entity.id, entity.image, db)
    // With no stored channel, the incoming values stay exactly as received.
    existing?.let {
      copyChannelFields(entity, existing)
    }
  }

  /**
   * Links a chat entity to its channel and resolves its stored relations.
   */
  fun writeChannel(channelId: String,
                   chatEntity: RealmMessage?,
                   db: Realm) {

    // A null entity leaves the database and channel untouched.
    chatEntity?.let { entity ->
      entity.channelSid = channelId
      resolvePerson(entity, db)
      writeOwner(entity, db)
      resolveParent(entity, db)

      // pendingId names a Message; when it is present and non-empty, that Message is marked SENT.
      val parentId = entity.pendingId
      if (parentId?.isNotEmpty() == true) {
        touchAccount(parentId, db)
      }
    }
  }

  // t is the incoming channel and e the stored one, so stored values win; the image is taken from
  // storage only when the incoming channel has none.
  private fun copyChannelFields(t: ChatMessage,
                                e: ChatMessage) {
    t.text = e.text
    t.serviceIdentifier = e.serviceIdentifier
    t.read = e.read
    t.serviceIdentifier = e.serviceIdentifier
    t.isHidden = e.isHidden
    t.updatedAt = e.updatedAt
    t.participants = e.participants

    if (t.image == null)
      t.image = e.image
  }

  private fun resolvePersons(persons: RealmList<RealmUser>,
                             db: Realm) {
    // Replaces users in place by index with the stored user of the same personId; users not found
    // stay as given, and an empty list does nothing.
    persons.forEachIndexed { idx, person ->
      val managed = db.where(RealmUser::class.java)
        .equalTo("personId", person.personId)
        .findFirst()

      managed?.let {
        persons[idx] = managed
      }
    }
  }

  private fun resolvePerson(entity: RealmMessage,
                               db: Realm) {
    // A missing author, or one with no stored match, is left unchanged.
    entity.author?.let {
      val person = db.where(RealmUser::class.java)
        .equalTo("personId", it.personId)
        .findFirst()

      person?.let {
        entity.author = person
      }
    }
  }

  /**
   * Attaches a reference to the session with the entity's timeslot id,
   * creating a new session object when none is stored.
   */
  private fun writeOwner(entity: RealmMessage,
                         db: Realm) {
    // A null or empty timeslot id leaves metadata unset; an id with no stored session gets a new
    // Session object holding only that id.
    entity.scheduleTimeslotId?.let { id ->
      if (id.isNotEmpty()) {
        val owner = findAttachment(id, db)
                      ?: Session().apply {
                        _id = id
                      }

        entity.metadata = MessageReference(entity.id, owner)
      }
    }
  }

  private fun findAttachment(id: String,
                             db: Realm) : Session? {
    return db.where(Session::class.java)
      .equalTo("_id", id)
      .findFirst()
  }

  private fun resolveParent(entity: RealmMessage,
                            db: Realm) {
    // Copies statusId from the stored RealmMessage with the same id, so saving a message again
    // keeps its stored status.
    val status = db.where(RealmMessage::class.java)
      .equalTo("_id", entity.id)
      .findFirst()

    status?.let {
      entity.statusId = status.statusId
    }
  }

  private fun touchAccount(id: String,
                           db: Realm) {
    val parent = db.where(Message::class.java)
      .equalTo("_id", id)
      .findFirst()

    // If no Message has this id, nothing is changed.
    parent?.setStatusIdValue(com.sylebex.core.models.channel.message.MessageStatus.SENT.id)
  }
}
