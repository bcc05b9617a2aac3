/*
 * Builds ApolloConnectionRequestSource on the GraphQL service from ApolloServiceModule, with
 * EventListMapper and EventMapper. Its Apollo client uses Backend's fallback base-URL interceptor
 * and authorized client. After sign-in, the test takes the first emitted list and checks each
 * request id paired with its sender's attendance id.
 */
package com.sylebex.data.connections.source

import com.sylebex.data.apollo.ApolloServiceModule
import com.sylebex.data.apolloclient.ApolloModule
import com.sylebex.data.defaults.EventListMapper
import com.sylebex.data.defaults.EventMapper
import com.sylebex.data.network.NetworkModule
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The pending connection requests are paged in from the first page, which the app asks for with an empty cursor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApolloConnectionRequestSourceTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    private val source = ApolloConnectionRequestSource(
        ApolloServiceModule().provideGraphqlService(
            ApolloModule().createApolloClient(NetworkModule().provideFallbackBaseUrlInterceptor(backend.config), backend.authClient)
        ),
        EventListMapper(), EventMapper()
    )

    @After
    fun stop() = backend.server.stop()

    @Test
    fun pendingRequestsAreListedFromTheFirstPage() {
        backend.signIn()

        // getConnectionRequests takes no cursor argument, and blockingFirst waits for the first
        // emitted list.
        val requests = source.getConnectionRequests().blockingFirst()

        // A request without fromAttendance would pair its id with null; both stub requests are
        // expected, in this order.
        assertEquals(listOf("request-dev-ada" to "att-dev", "request-emeka-ada" to "att-emeka"), requests.map { it._id to it.fromAttendance?._id })
    }
}
