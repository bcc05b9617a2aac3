package com.sylebex.data.chat.impl

import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.message.MessageStatus
import com.sylebex.testing.emptyRealm
import com.sylebex.testing.write
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stored chat channels: a channel's read and received references set its messages' receipts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatRealmRepositoryTest {

    private val realm = emptyRealm()
    private val chats = ChatRealmRepository(realm)

    @Test
    fun clearingAThreadMarksMessagesReadAndReceivedUpToTheChannelsReferences() {
        realm.write { db ->
            // The channel keeps its received reference in deletedAt and its read reference in readAt.
            db.copyToRealm(ChatMessage("ch-1", "sid-1", deletedAt = 20, readAt = 10, pinned = true))
            listOf(5L, 15L, 25L).forEach { db.copyToRealm(RealmMessage("m$it", "ch-1", index = it)) }
        }

        chats.clearThread("ch-1")

        val statuses = Realm.getInstance(realm).use { db ->
            db.where(RealmMessage::class.java).findAll().associate { it._id to it.statusId }
        }
        assertEquals(mapOf("m5" to MessageStatus.READ.id, "m15" to MessageStatus.RECEIVED.id, "m25" to MessageStatus.SENT.id), statuses)
    }
}
