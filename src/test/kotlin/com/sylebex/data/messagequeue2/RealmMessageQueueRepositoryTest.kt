/*
 * Drives RealmMessageQueueRepository through a message's life. A per-channel stream is opened
 * first, two messages are queued, one is marked sent, and the sent and empty ones are cleared. The
 * main looper is idled after each step because the stream's updates arrive through it, and each
 * assertion reads only the latest emission. The final count reopens the same configuration to
 * prove the rows were deleted, not merely dropped from the stream.
 */
package com.sylebex.data.messagequeue2

import android.os.Looper
import com.sylebex.core.models.channel.RealmUser
import com.sylebex.core.models.channel.message.MessageStatus
import com.sylebex.core.models.message.Message
import com.sylebex.data.chat.pubnub.model.PendingMediaTracker
import com.sylebex.testing.emptyRealm
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The outgoing chat queue: queued messages are listed per channel until sent, then cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealmMessageQueueRepositoryTest {

    private val realm = emptyRealm()
    private val queue = RealmMessageQueueRepository(realm, PendingMediaTracker())

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun queuedMessageIsListedUntilSentThenCleared() {
        val stream = queue.getMessagesByChannelDesc("channel-1").test()
        idle()
        queue.enqueueMessage(Message.Builder().withId("m1").withChannelSid("channel-1").withBody("Hello")
            .withParticipant(RealmUser("person-ada", "attendance-ada", "Ada")).build()).blockingGet()
        // m2 gets no body and no participant, which makes it removable by the clear step later.
        queue.enqueueMessage(Message.Builder().withId("m2").withChannelSid("channel-1").build()).blockingGet()
        idle()
        // The ids are sorted so the check does not depend on the stream's ordering.
        assertEquals(listOf("m1", "m2"), stream.values().last().map { it.id }.sorted())

        queue.updateMessageStatus("m1", MessageStatus.SENT)
        idle()
        // Once m1 is marked SENT it leaves the stream, so the stream lists only unsent messages.
        assertEquals(listOf("m2"), stream.values().last().map { it.id })

        // m1 is sent, m2 has neither participant nor content: both go.
        queue.clearSentMessages()
        idle()
        // Deleting rows that the live stream is still watching must not push an error into it.
        stream.assertNoErrors()
        assertEquals(emptyList<String>(), stream.values().last().map { it.id })
        // Counting every Message row, not only this channel's, shows that nothing is left behind.
        assertEquals(0L, Realm.getInstance(realm).use { it.where(Message::class.java).count() })
        stream.dispose()
    }
}
