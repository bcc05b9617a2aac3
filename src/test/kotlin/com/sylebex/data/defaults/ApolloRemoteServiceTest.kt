/*
 * Runs the GraphQL service from ApolloServiceModule against the Backend test server. Every test
 * signs in, sends connection-request mutations, and reads the results back through the same
 * client. The pending() helper flattens the request edges into (request id, sender id) pairs and
 * keeps only those with status "pending", so the effect of a mutation shows up as a change in that
 * list. The server is stopped after each test.
 */
package com.sylebex.data.defaults

import com.sylebex.data.apollo.ApolloServiceModule
import com.sylebex.data.apolloclient.ApolloModule
import com.sylebex.data.network.NetworkModule
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Connection requests are sent, listed while pending and answered over GraphQL. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApolloRemoteServiceTest {

    /**
     * Backend, built on the Robolectric application, supplies the config, the authenticated client
     * and the server used by every call here.
     */
    private val backend = Backend(RuntimeEnvironment.getApplication())
    // Joined as the component joins it: the GraphQL host interceptor on the authenticated client.
    private val service = ApolloServiceModule().provideGraphqlService(
        ApolloModule().createApolloClient(NetworkModule().provideFallbackBaseUrlInterceptor(backend.config), backend.authClient)
    )

    @After
    fun stop() = backend.server.stop()

    /**
     * The sender is a union: the attendee branch is read first, then the appearance branch, and a
     * sender of neither kind gives null. The `!!` on data and me makes the helper throw if the
     * response has no data or no signed-in user.
     */
    private fun pending() = service.getConnectionRequests(null).blockingFirst().data()!!.me!!.connectionRequests.edges
        .map { it.node.fragments.apolloConnectionRequest }.filter { it.status == "pending" }
        .map { it.id to (it.from?.asAttendee?.id ?: it.from?.asAppearance?.id) }

    @Test
    fun acceptedRequestLeavesThePendingList() {
        backend.signIn()
        // Before any answer, the signed-in user has two pending requests, listed in the server's
        // order.
        assertEquals(listOf("request-dev-ada" to "att-dev", "request-emeka-ada" to "att-emeka"), pending())

        // The `!!` on the mutation payload fails the test at once if the server returns no
        // payload.
        val accepted = service.acceptConnectionRequest("request-emeka-ada").blockingGet().data()!!.connectionRequestAccept!!

        assertEquals("accepted", accepted.connectionRequest!!.fragments.apolloConnectionRequest.status)
        // Once one request is accepted, only the other remains, because the helper keeps only the
        // "pending" status.
        assertEquals(listOf("request-dev-ada" to "att-dev"), pending())
    }

    @Test
    fun answeredRequestCannotBeRejected() {
        backend.signIn()
        // The first answer accepts the request, so the reject below targets a request that has
        // already been answered.
        service.acceptConnectionRequest("request-emeka-ada").blockingGet()

        val rejected = service.rejectConnectionRequest("request-emeka-ada").blockingGet().data()!!.connectionRequestReject!!

        // blockingGet returned normally, so the refusal arrives inside the payload as a null
        // request plus an error message, not as a failed call.
        assertNull(rejected.connectionRequest)
        assertEquals(listOf("This request was already answered"), rejected.errors.map { it.message })
    }

    @Test
    fun requestIsSentToAnAttendeeOrACompany() {
        backend.signIn()
        // The recipient is read from the attendee branch first, falling back to the appearance
        // branch; the second `!!` throws if the recipient is neither.
        fun target(request: com.sylebex.core.connection.ApolloConnectionRequest) =
            request.status to (request.to!!.asAttendee1?.id ?: request.to!!.asAppearance1!!.id)

        val toAttendee = service.createConnectionRequestForAttendance("att-bruno").blockingGet().data()!!.connectionRequestCreate!!.connectionRequest!!
        val toCompany = service.createConnectionRequestForAppearance("app-greengrid").blockingGet().data()!!.connectionRequestCreate!!.connectionRequest!!

        // Both new requests start as pending. One is addressed to an attendance id and the other
        // to an appearance id.
        assertEquals("pending" to "att-bruno", target(toAttendee.fragments.apolloConnectionRequest))
        assertEquals("pending" to "app-greengrid", target(toCompany.fragments.apolloConnectionRequest))
    }
}
