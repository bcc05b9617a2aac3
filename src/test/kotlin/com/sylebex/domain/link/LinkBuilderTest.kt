/*
 * Backs LinkBuilder with an AuthTokenRepository over the Robolectric application's user
 * preferences, so the token written there is the one the built URL carries; an unknown app name
 * must throw.
 */
package com.sylebex.domain.link

import com.sylebex.data.factory2.RxPreferenceDelegate
import com.sylebex.data.token.factory.AuthDataSourceFactory
import com.sylebex.data.token.factory.AuthTokenRepository
import com.sylebex.di.factory.PreferenceFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The drawer's companion-app item opens a link that carries the signed-in user's token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkBuilderTest {

    /**
     * The chain runs from the preferences file through RxPreferenceDelegate and the auth token
     * preference to the data source factory and the repository.
     */
    private val token = PreferenceFactory().let { prefs ->
        AuthTokenRepository(AuthDataSourceFactory(prefs.getAuthToken(
            RxPreferenceDelegate.create(prefs.openUserPreferences(RuntimeEnvironment.getApplication()))
        )))
    }
    private val builder = LinkBuilder(token)

    @Test
    fun companionLinkCarriesTheCurrentToken() {
        // The token is set before building, so the URL must read it at build time; "tok-1" becomes
        // the whole query after '?'.
        token.storedValue = "tok-1"
        assertEquals("https://companion-app.example/userToken?tok-1", builder.buildUserTokenUrl("mingle"))
    }

    @Test
    fun unknownCompanionAppIsRejected() {
        assertThrows(Throwable::class.java) { builder.buildUserTokenUrl("other") }
    }
}
