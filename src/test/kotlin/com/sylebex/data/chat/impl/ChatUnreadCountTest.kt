package com.sylebex.data.chat.impl

import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.testing.emptyRealm
import com.sylebex.testing.latest
import com.sylebex.testing.write
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chat tab's badge: the number of stored channels that hold unread messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatUnreadCountTest {

    private val realm = emptyRealm()

    @Test
    fun countsTheChannelsWithUnreadMessages() {
        realm.write { db ->
            // A channel keeps its unread count in createdAtCalc.
            db.copyToRealm(ChatMessage("ch-1", "sid-1", createdAt = 3))
            db.copyToRealm(ChatMessage("ch-2", "sid-2", createdAt = 0))
            db.copyToRealm(ChatMessage("ch-3", "sid-3", createdAt = 1))
        }

        assertEquals(2, latest(ChatRealmRepository(realm).countUnread()))
    }
}
