/*
 * Tests ChatModule's two chat repositories against Backend's stub server. The REST repository uses
 * the authorized Retrofit. The GraphQL repository uses an Apollo client built from Backend's
 * fallback base-URL interceptor and authorized HTTP client. members() bridges the two by reading a
 * channel's member person ids over GraphQL, using the provider id that REST returned.
 */
package com.sylebex.data.chat.impl

import com.sylebex.data.apolloclient.ApolloModule
import com.sylebex.data.chat.ChatModule
import com.sylebex.data.network.NetworkModule
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

/** A chat is started over REST, its channel is then read by provider id over GraphQL, and leaving removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatChannelRepositoriesTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    private val module = ChatModule()
    private val rest = module.provideChatRepository(module.provideChatApi(backend.retrofit(true, backend.appGson)))
    private val graphQl = module.provideApolloChatRepository(module.provideChatApolloApi(
        ApolloModule().createApolloClient(NetworkModule().provideFallbackBaseUrlInterceptor(backend.config), backend.authClient)
    ))

    @After
    fun stop() = backend.server.stop()

    /**
     * The null-safe chain yields null when the channel is gone, and the check after leaving relies
     * on that; blockingFirst takes only the first emission.
     */
    private fun members(providerId: String) = graphQl.fetchProvider(providerId).blockingFirst().chatChannel
        ?.fragments?.apolloChatChannel?.members?.edges?.map { it.node.personId }

    @Test
    fun startedChatIsFoundByItsProviderIdUntilLeft() {
        backend.signIn()

        val channel = rest.createChannel(listOf("att-chiara")).blockingGet()
        // The members are the signed-in att-ada and the invited att-chiara, in the order the
        // server lists them.
        assertEquals(listOf("att-ada", "att-chiara"), members(channel.channelSid))

        rest.leaveChannel(channel.id).blockingAwait()
        assertNull(members(channel.channelSid))
        // Leaving a second time finds no channel and gets 404.
        val again = rest.leaveChannel(channel.id).test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        assertEquals(404, (again as HttpException).code())
    }

    @Test
    fun channelsOfAnUnknownProviderAreNotRequested() {
        // The exception is thrown by the call itself, before any stream is returned, which is why
        // assertThrows is used instead of test(); no sign-in is needed.
        assertThrows(IllegalStateException::class.java) { graphQl.fetchChannels("IRC", listOf("channel-ada-bruno")) }
    }
}
