package com.sylebex.start.access

import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.perks.PerksActivity
import com.sylebex.ui.feature.splash.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The launcher start routes a signed-in user who finished onboarding and whose data downloaded to home, and a
 * Branch link to its screen (over home). A link to a screen that needs a signed-in user opens nothing while nobody is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class StartRouteTest {

    @Test
    fun aSignedInUserStartsAtHomeAndALinkOpensItsScreen() {
        val perks = "http://127.0.0.1:${server.port()}/branch/l/perks"
        AppStart.run()
        val signedOut = AppStart.openLink(perks)
        assertTrue("nothing opens, not $signedOut", signedOut is SplashActivity && signedOut.isFinishing)

        AppStart.signIn()
        AppStart.leave()
        val start = AppStart.run().activity
        assertTrue("home, not $start", start is HomeActivity)

        val link = AppStart.openLink(perks)
        assertTrue("perks, not $link", link is PerksActivity)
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
