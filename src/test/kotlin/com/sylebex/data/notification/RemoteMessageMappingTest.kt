/*
 * Builds Firebase RemoteMessage objects from plain data maps and maps each one with
 * remoteMessageToNotification. The first test supplies every field and a UTC created_at, and
 * expects each field copied across. The second supplies only an unreadable created_at and expects
 * the send time plus empty strings. The Robolectric runner provides the Android classes that the
 * message builder uses.
 */
package com.sylebex.data.notification

import com.google.firebase.messaging.RemoteMessage
import com.sylebex.data.remoteMessageToNotification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** A push's data becomes the stored notification; a created_at that cannot be read leaves the time it was sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteMessageMappingTest {

    /**
     * The builder sets no sent time, so a built message reports 0 as its send time. That is why
     * the fallback in the second test equals Date(0).
     */
    private fun message(data: Map<String, String>) = RemoteMessage.Builder("stand-in").setData(data).build()

    @Test
    fun theDataFieldsBecomeTheNotification() {
        val notification = message(mapOf("id" to "push-room", "title" to "Room change", "message" to "Hall B",
            "deep_link" to "https://events.app.link/perks", "channel_id" to "ch-1", "created_at" to "2026-11-10T09:00:00.000Z"))
            .remoteMessageToNotification()
        assertEquals(listOf("push-room", "Room change", "Hall B", "https://events.app.link/perks", "ch-1"),
            listOf(notification.id, notification.title, notification.message, notification.deepLink, notification.channelId))
        // The ".000Z" form in the data parses to the same instant as the plain "Z" form, so the
        // two Dates compare equal.
        assertEquals(Date.from(java.time.Instant.parse("2026-11-10T09:00:00Z")), notification.createdAt)
    }

    @Test
    fun anUnreadableCreationTimeKeepsTheSendTimeAndMissingFieldsAreEmpty() {
        // This value is not an ISO timestamp, so the parse fails and the send time is kept.
        val notification = message(mapOf("created_at" to "yesterday")).remoteMessageToNotification()
        assertEquals(Date(0), notification.createdAt)
        // Absent keys come back as empty strings, not null.
        assertEquals(listOf("", "", ""), listOf(notification.id, notification.title, notification.message))
    }
}
