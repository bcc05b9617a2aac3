/*
 * Wires ConnectionRepository from a network source over ApolloQueryService and a Realm disk
 * source, and wires ApolloConnectionRequestSource for sending requests, all on one Apollo client
 * against the Backend server. The test reads the status with a company before and after sending a
 * request, checks that a repeat request fails, and then reads the status with two attendees. The
 * second company read must see the request just created for the Pending assertion to hold.
 */
package com.sylebex.data.feed

import com.sylebex.core.models.connectionlink.ConnectionRequestAction
import com.sylebex.data.apollo.ApolloServiceModule
import com.sylebex.data.apolloclient.ApolloModule
import com.sylebex.data.connections.source.ApolloConnectionRequestSource
import com.sylebex.data.defaults.EventListMapper
import com.sylebex.data.defaults.EventMapper
import com.sylebex.data.factory.ApolloQueryService
import com.sylebex.data.factory.AttendeeListMapper
import com.sylebex.data.factory.ConnectionStatusMapper
import com.sylebex.data.feed.local.NetworkConnectionDataSource
import com.sylebex.data.feed.local.RealmDiskDataSource
import com.sylebex.data.network.NetworkModule
import com.sylebex.testing.Backend
import com.sylebex.testing.emptyRealm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The connect button reads the user's status with a company or an attendee: none, sent, received (with the
 * request to accept) or connected. A company asked once reads sent, and a second request while it waits is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConnectionRepositoryTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    /**
     * One client is shared, so the repository and the request source talk to the same server as
     * the same signed-in user.
     */
    private val client = ApolloModule().createApolloClient(NetworkModule().provideFallbackBaseUrlInterceptor(backend.config), backend.authClient)
    private val repository = ConnectionRepository(
        NetworkConnectionDataSource(ApolloQueryService(client), AttendeeListMapper(), ConnectionStatusMapper()),
        RealmDiskDataSource(emptyRealm())
    )
    private val requests = ApolloConnectionRequestSource(ApolloServiceModule().provideGraphqlService(client), EventListMapper(), EventMapper())

    @After
    fun stop() = backend.server.stop()

    @Test
    fun statusWithACompanyAndWithAttendees() {
        backend.signIn()
        // Each call fetches again and takes only the first emission.
        fun company() = repository.fetchAppearance("att-ada", "app-medibase").blockingFirst()

        // With no request and no connection, the company reads as Ignore.
        assertEquals(ConnectionRequestAction.Ignore, company())
        // The `value!!` throws if the created request comes back without a value.
        val sent = requests.createAppearanceConnectionRequest("app-medibase").blockingGet().value!!
        assertEquals("app-medibase", sent.toAppearance?._id)
        assertEquals(ConnectionRequestAction.Pending, company())
        // await() waits for the call to end. One error means a second request to the same company,
        // while the first is still pending, is refused instead of duplicated.
        assertEquals(1, requests.createAppearanceConnectionRequest("app-medibase").test().await().errorCount())

        // A received request reads as Accept carrying that request's id, so the exact request can
        // be accepted.
        assertEquals(ConnectionRequestAction.Accept("request-emeka-ada"), repository.fetchAttendance("att-ada", "att-emeka").blockingFirst())
        // An attendee already connected (counts [1, 0, 0] in the query test) reads as Decline.
        assertEquals(ConnectionRequestAction.Decline, repository.fetchAttendance("att-ada", "att-chiara").blockingFirst())
    }
}
