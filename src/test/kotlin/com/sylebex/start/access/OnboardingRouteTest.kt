/*
 * Signs in as a seeded user whose onboarding is unfinished and checks that the app opens
 * onboarding right after sign-in. It then checks that a fresh start after AppStart.leave routes
 * there again from what was stored. The companion's StubServer is started once before the class's
 * test and stopped after it.
 */
package com.sylebex.start.access

import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.onboarding.OnboardingActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A signed-in user who has not finished onboarding (Chiara) is routed to onboarding, at sign-in and at every start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OnboardingRouteTest {

    @Test
    fun aUserNotOnboardedStartsInOnboarding() {
        // The explicit e-mail and booking reference pick this user from the seed instead of the
        // default one.
        val signedIn = AppStart.signIn("chiara.rossi@example.org", "CHI5-T4R")
        assertTrue("onboarding, not $signedIn", signedIn is OnboardingActivity)
        AppStart.leave()
        // No second sign-in: this route comes from the state the first one left.
        val start = AppStart.run().activity
        assertTrue("onboarding, not $start", start is OnboardingActivity)
    }

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
