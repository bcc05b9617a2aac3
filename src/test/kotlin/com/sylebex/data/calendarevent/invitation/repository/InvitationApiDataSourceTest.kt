/*
 * Exercises InvitationApiDataSource against Backend's stub server while switching users mid-test.
 * backend.signIn() acts as the organiser of event-coffee. signInBruno() logs in as bruno.costa
 * over an unauthorized client and stores the returned token in backend.token, so the later answers
 * go out as the invitee. Every failure is checked by its HTTP status.
 */
package com.sylebex.data.calendarevent.invitation.repository

import com.sylebex.core.models.invitation.Invitation
import com.sylebex.data.authentication.AuthenticationApiFactory
import com.sylebex.data.authentication.network.AuthenticationCredentials
import com.sylebex.data.calendarevent.invitation.InvitationApiFactory
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

/** The organiser invites attendees to a meeting or withdraws them; an invitee answers with one of the offered statuses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvitationApiDataSourceTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    private val source = InvitationApiDataSource(InvitationApiFactory().createInvitationApi(backend.retrofit(true, backend.appGson)))

    @After
    fun stop() = backend.server.stop()

    private fun signInBruno() {
        // The test relies on the authorized client sending whatever backend.token holds, so
        // overwriting it switches the user without building a new source.
        backend.token.storedValue = AuthenticationApiFactory().createAuthenticationApi(backend.retrofit(false))
            .login(AuthenticationCredentials("bruno.costa@example.org", "BRU3-M8P")).blockingGet().data.authToken!!
    }

    /**
     * Every answer targets event-coffee; the status string is wrapped into the PUT body as the
     * invitee's response.
     */
    private fun answer(invitationId: String, status: String) =
        source.updateInvitation("event-coffee", invitationId, Invitation.PutRequest(Invitation.ResponseNetwork(status)))

    private fun httpCode(error: Throwable) = (error as HttpException).code()

    @Test
    fun organiserInvitesAndTheInviteeAnswers() {
        backend.signIn()
        // The created invitation comes back with the invitee's profile and the statuses the
        // invitee may choose from, checked in order.
        val invitation = source.createInvitation("event-coffee", Invitation.create("att-chiara")).blockingGet()
        assertEquals("att-chiara", invitation.profile!!._id)
        assertEquals(listOf("accepted", "declined", "tentative"), invitation.validStatuses.map { it._id })

        signInBruno()
        answer("inv-coffee-bruno", "accepted").blockingAwait()
        // A status outside the offered ones is refused with 422.
        val refused = answer("inv-coffee-bruno", "status-unknown").test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        assertEquals(422, httpCode(refused))
    }

    @Test
    fun onlyTheOrganiserInvitesAndWithdrawnInvitationsCannotBeAnswered() {
        backend.signIn()
        // event-opening is not the signed-in user's event, so creating an invitation there gets
        // 404.
        val notMine = source.createInvitation("event-opening", Invitation.create("att-chiara"))
            .test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        assertEquals(404, httpCode(notMine))

        // The delete must run before switching to Bruno, because it goes out under the organiser's
        // token.
        source.deleteInvitation("event-coffee", "inv-coffee-bruno").blockingAwait()
        signInBruno()
        // Once withdrawn, the invitation no longer exists for the invitee, so answering it gets
        // 404.
        val gone = answer("inv-coffee-bruno", "accepted").test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        assertEquals(404, httpCode(gone))
    }
}
