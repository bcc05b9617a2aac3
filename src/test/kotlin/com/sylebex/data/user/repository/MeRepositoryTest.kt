/*
 * Runs MeRepository against the stub backend, with a sign-in before each call sequence. A profile
 * edit is sent and then read back through fetchUser. A phone number change counts as verified only
 * after the code that the server wrote to its sms table is sent back. The server is stopped after
 * each test.
 */
package com.sylebex.data.user.repository

import com.sylebex.core.models.user.EditUserPut
import com.sylebex.data.user.UserApiProvider
import com.sylebex.data.user.network.VerifyCodePut
import com.sylebex.data.user.network.VerifyPhoneNumberPut
import com.sylebex.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

/** Editing my profile, and verifying a new phone number with the SMS code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MeRepositoryTest {

    private val backend = Backend(RuntimeEnvironment.getApplication())
    private val me = MeRepository(UserApiProvider().createApi(backend.retrofit(true, backend.appGson)))

    @After
    fun stop() = backend.server.stop()

    @Test
    fun editedProfileIsSavedOnTheServer() {
        backend.signIn()

        me.updateUser(EditUserPut(EditUserPut.EditPerson("Ada", "Lovelace", "Chief Engineer", "Engine Works", null, "country-ie", "London", "Notes on engines."),
            "industry-software")).blockingGet()

        val person = me.fetchUser().blockingGet().person!!
        assertEquals(listOf("Chief Engineer", "London", "Notes on engines."), listOf(person.jobTitle, person.city, person.bio))
    }

    @Test
    fun newPhoneNumberIsVerifiedOnlyWithTheRightCode() {
        backend.signIn()
        me.verifyPhoneNumber(VerifyPhoneNumberPut("+353 1 555 0199")).blockingGet()

        // The code is taken as the last four characters of the newest sms row's text, so this
        // relies on the message ending with the code.
        val sent = backend.server.table("sms").last().asJsonObject["text"].asString.takeLast(4)
        // The wrong code is "0000", or "1111" if "0000" happens to be the sent code. The call's
        // single error is awaited for up to 10 seconds.
        val wrong = me.verifyPhoneNumberCode(VerifyCodePut("0000".takeIf { it != sent } ?: "1111")).test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        assertEquals(422, (wrong as HttpException).code())
        // The rejected attempt must leave the number unverified.
        assertFalse(me.fetchUser().blockingGet().person!!.phoneNumberVerified)

        me.verifyPhoneNumberCode(VerifyCodePut(sent)).blockingGet()
        val person = me.fetchUser().blockingGet().person!!
        assertEquals("+353 1 555 0199", person.phoneNumber)
        assertTrue(person.phoneNumberVerified)
    }
}
