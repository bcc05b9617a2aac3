/*
 * Sets up a PubNub client as the app does and reads one channel's history through it. pubNub()
 * signs in and fetches the chat token through ChatTokenRepository over the authorized Retrofit. It
 * then builds the configuration from the token's identity and access token. history() fetches up
 * to 25 messages of ch-ada-bruno synchronously, and each item is parsed with the app's Gson.
 */
package com.sylebex.data.chat.pubnub

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pubnub.api.PubNub
import com.sylebex.data.chat.ChatModule
import com.sylebex.data.chat.pubnub.parsing.FetchMessageParser
import com.sylebex.data.chat.pubnub.uuid.AndroidUuidFormatter
import com.sylebex.data.token.chat.ChatTokenApiProvider
import com.sylebex.data.token.chat.ChatTokenDataSourceFactory
import com.sylebex.data.token.chat.ChatTokenRepository
import com.sylebex.features.chat.token.TokenStatusRelay
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** With the chat token from me/chat_token, the PubNub client, set up by ChatModule from the settings, reads a channel's history and the app parses it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PubNubConfigFactoryTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    /**
     * The configuration and the assertions share this formatter; the assertions use it to strip
     * the platform suffix from publisher ids.
     */
    private val formatter = AndroidUuidFormatter()
    // As the component gets it: ChatModule's keys, and the origin from the "pubNubOrigin" setting, which Backend points at stubs/server.
    private val configs = ChatModule().providePubNubConfig(formatter, FirebaseRemoteConfig.getInstance())
    private val parser = FetchMessageParser(backend.appGson)

    @After
    fun stop() = backend.server.stop()

    private fun pubNub(): PubNub {
        backend.signIn()
        // Both fetchChatToken arguments are null, and blockingFirst takes the first token the
        // stream emits.
        val token = ChatTokenRepository(
            ChatTokenDataSourceFactory(ChatTokenApiProvider().createChatTokenApi(backend.retrofit(true))), TokenStatusRelay()
        ).fetchChatToken(null, null).blockingFirst()
        // Both identity and accessToken must be present; a token missing either throws here before
        // any PubNub call.
        return PubNub(configs.createConfiguration(token.identity!!, token.accessToken!!))
    }

    /**
     * sync() blocks for the answer, and a channel absent from the result gives an empty list
     * instead of null.
     */
    private fun history(pubNub: PubNub) = pubNub.fetchMessages().channels(listOf("ch-ada-bruno")).maximumPerChannel(25).sync()!!
        .channels["ch-ada-bruno"].orEmpty()

    @Test
    fun historyOfMyChannelIsReadAndParsed() {
        // Every stored item must parse; a null result fails the test at the !!.
        val messages = history(pubNub()).map { parser.parse(it)!! }

        // The history keeps its order: Bruno's question, then Ada's reply.
        assertEquals(listOf("Hi Ada, see you at the keynote?", "Yes, front row."), messages.map { it.data.body })
        // Publisher ids carry a platform suffix, and removing it gives back the attendance ids.
        assertEquals(listOf("att-bruno", "att-ada"), messages.map { formatter.removePlatformSuffix(it.publisher.id) })
    }
}
