package com.sylebex.start

import com.sylebex.application.CilabsApplication
import com.sylebex.ui.feature.login.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * The start: stubs/server on this machine, the manifest's Application (as [StartApplication] starts it) and its
 * MAIN/LAUNCHER activity; with nobody signed in the app settles on the login screen. `mvn -B test -Dtest=AppStartTest` prints the screen's texts and
 * writes it to target/start/screen.png, drawn with Robolectric's native graphics (text and views) on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
class AppStartTest {

    @Test
    fun startSettlesOnTheLoginScreen() {
        val screen = AppStart.run()
        println("Start settled on ${screen.activity.javaClass.simpleName}; screen: ${screen.png}")
        screen.texts.forEach { println("  | $it") }
        assertTrue(screen.activity is LoginActivity)
        // The app's settings came from the Remote Config template of this machine's server.
        val config = (screen.activity.application as CilabsApplication).applicationComponent.getRemoteConfig()
        assertEquals("http://127.0.0.1:${server.port()}/conferences/cc21/", config.getString("apiProductionURL"))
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
