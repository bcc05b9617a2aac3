package com.sylebex.data.chat.impl

import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.message.MessageStatus
import com.sylebex.domain.message.MessageProviderContract.SyncMode
import com.sylebex.testing.emptyRealm
import com.sylebex.testing.write
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The stored chat channels: a channel's read and received references set its messages' receipts; a channel fetched
 * again keeps what only this device knows of it (archived, may be left).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatRealmRepositoryTest {

    private val realm = emptyRealm()
    private val chats = ChatRealmRepository(realm)

    @Test
    fun updatingMessageStatusesMarksMessagesReadAndReceivedUpToTheChannelsReferences() {
        realm.write { db ->
            // The channel keeps its received reference in deletedAt and its read reference in readAt.
            db.copyToRealm(ChatMessage("ch-1", "sid-1", deletedAt = 20, readAt = 10, pinned = true))
            listOf(5L, 15L, 25L).forEach { db.copyToRealm(RealmMessage("m$it", "ch-1", index = it)) }
        }

        chats.updateMessageStatuses("ch-1")

        val statuses = Realm.getInstance(realm).use { db ->
            db.where(RealmMessage::class.java).findAll().associate { it._id to it.statusId }
        }
        assertEquals(mapOf("m5" to MessageStatus.READ.id, "m15" to MessageStatus.RECEIVED.id, "m25" to MessageStatus.SENT.id), statuses)
    }

    @Test
    fun aChannelFetchedAgainKeepsItsArchivedAndLeaveFlags() {
        // As the REST answer of a new group channel stores it (may be left), then archived here.
        chats.saveMessage(ChatMessage("ch-1", "sid-1", hidden = true), SyncMode.Overwrite)
        chats.toggleArchived("ch-1").blockingGet()

        // As the channel's details from GraphQL come in, which know neither flag.
        chats.saveMessage(ChatMessage("ch-1", "sid-1", text = "Group"), SyncMode.Append)
        chats.saveMessages(listOf(ChatMessage("ch-1", "sid-1")), SyncMode.Overwrite)

        val stored = Realm.getInstance(realm).use { db -> db.copyFromRealm(db.where(ChatMessage::class.java).findFirst()!!) }
        assertTrue("archived", stored.read)
        assertTrue("may be left", stored.isHidden)
    }
}
