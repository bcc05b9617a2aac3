/*
 * Tests ChatBlockRepositoryImpl, the network side, against Backend's stub server through the
 * authorized Retrofit and app Gson. After sign-in, block returns the created block. blocked()
 * re-reads the server's list on each call.
 */
package com.sylebex.data.chatblock.local

import com.sylebex.data.chatblock.ChatBlockApiProvider
import com.sylebex.data.chatblock.ChatBlockPost
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Blocking an attendee is stored on the server and unblocking removes it (the network side of the block list). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatBlockRepositoryImplTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    private val source = ChatBlockRepositoryImpl(ChatBlockApiProvider().provideChatBlockApi(backend.retrofit(true, backend.appGson)))

    @After
    fun stop() = backend.server.stop()

    private fun blocked() = source.chatBlocks.blockingGet().map { it.attendanceId }

    @Test
    fun blockedAttendeeIsListedUntilUnblocked() {
        backend.signIn()

        val block = source.block(ChatBlockPost("att-bruno")).blockingGet()
        assertEquals(listOf("att-bruno"), blocked())

        // unblock takes the block object that block returned, not the attendance id.
        source.unblock(block).blockingAwait()
        assertEquals(emptyList<String>(), blocked())
    }
}
