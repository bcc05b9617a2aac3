/*
 * Queries the Backend server through ApolloQueryService, on an Apollo client built with the
 * GraphQL host interceptor and the authenticated client. One test lists the signed-in user's
 * connection links. The other counts, for the user's attendance and a target, the connections,
 * sent pending requests and received pending requests, which together give the connect button's
 * state.
 */
package com.sylebex.data.factory

import com.sylebex.data.apolloclient.ApolloModule
import com.sylebex.data.network.NetworkModule
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** My connections, and the connect button's state: connected, request sent, request received, or none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApolloQueryServiceTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    private val service = ApolloQueryService(
        ApolloModule().createApolloClient(NetworkModule().provideFallbackBaseUrlInterceptor(backend.config), backend.authClient)
    )

    @After
    fun stop() = backend.server.stop()

    @Test
    fun myConnectionsAreListed() {
        backend.signIn()

        val links = service.queryAttendee(null).blockingFirst().data()!!.me!!.connectionLinks.edges
        // The `asAttendee!!` throws if any link points to something other than an attendee.
        assertEquals(listOf("7d3f9a2c-5b1e-4c8a-9f60-2e4b8d1a6c35", "att-chiara"), links.map { it.node.fragments.apolloConnectionLink.entity.asAttendee!!.id })
    }

    @Test
    fun connectionStateWithAnotherAttendee() {
        backend.signIn()
        // state returns the counts as [connections, sent pending, received pending] between the
        // user's attendance and the target.
        fun state(target: String) = service.queryAttendeeByUser("att-ada", target).blockingFirst().data()!!.me!!.let {
            listOf(it.connections.edges.size, it.pendingSentRequests.edges.size, it.pendingReceivedRequests.edges.size)
        }

        // [1, 0, 0] means already connected, [0, 0, 1] means the target has sent a request
        // awaiting an answer, and all zeros means no relation.
        assertEquals(listOf(1, 0, 0), state("att-chiara"))
        assertEquals(listOf(0, 0, 1), state("att-emeka"))
        assertEquals(listOf(0, 0, 0), state("att-bruno"))
    }
}
