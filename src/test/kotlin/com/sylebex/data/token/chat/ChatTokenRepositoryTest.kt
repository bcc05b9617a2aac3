/*
 * Builds ChatTokenRepository from a data source factory over the chat-token API on the backend's
 * Retrofit instance, plus a TokenStatusRelay. After signing in, the test takes the first emitted
 * token and checks that both the access token and the identity are present.
 */
package com.sylebex.data.token.chat

import com.sylebex.features.chat.token.TokenStatusRelay
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The signed-in user gets a chat token and identity from the server before chat connects. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatTokenRepositoryTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    private val repository = ChatTokenRepository(
        ChatTokenDataSourceFactory(ChatTokenApiProvider().createChatTokenApi(backend.retrofit(true))), TokenStatusRelay()
    )

    @After
    fun stop() = backend.server.stop()

    @Test
    fun signedInUserGetsAChatTokenAndIdentity() {
        backend.signIn()

        // Both arguments are null, and blockingFirst waits for the first emission.
        val token = repository.fetchChatToken(null, null).blockingFirst()

        assertTrue(token.accessToken!!.isNotBlank())
        // identity is nullable, so a null or a blank value both fail.
        assertEquals(false, token.identity.isNullOrBlank())
    }
}
