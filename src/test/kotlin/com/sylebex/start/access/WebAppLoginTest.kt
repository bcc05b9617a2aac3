package com.sylebex.start.access

import android.app.Activity
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.webapp.WebAppLoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.camera.CameraStandIn
import stubserver.StubServer
import java.io.File

/**
 * The drawer's "Log into the web app" opens the camera; the web app's QR code in front of it (the camera
 * stand-in shows a code made from the web app's session id) signs that web-app session in for the user. Without the
 * camera permission the app says why; a code that is no web app's is refused and scanning goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class WebAppLoginTest {

    @Test
    fun theWebAppsCodeSignsItsSessionIn() {
        val home = AppStart.signIn()
        var screen = AppStart.drawer(home, "Log into the web app")
        assertTrue("web-app login, not $screen", screen is WebAppLoginActivity)
        screen = AppStart.answerPermissions(screen, allow = false)
        assertTrue(texts(screen).contains(screen.getString(R.string.permission_denied_camera_for_qr_code)))

        CameraStandIn.show("https://example.org/no-web-app-code")
        screen = AppStart.answerPermissions(AppStart.drawer(home, "Log into the web app"), allow = true)
        assertTrue(texts(screen).contains("Not a web app code"))
        assertTrue(server.table("web_app_sessions").all { it.asJsonObject["attendance_id"].isJsonNull })

        CameraStandIn.show("webapp-session-5b1f0c9e")
        AppStart.follow(screen)
        assertTrue("the screen closes", screen.isFinishing)
        assertEquals("att-ada", server.table("web_app_sessions").single().asJsonObject["attendance_id"].asString)
    }

    private fun texts(screen: Activity) = AppStart.screen(screen, File("target/start/webapp.png")).texts

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            CameraStandIn.show(null)
            AppStart.stopServer(server)
        }
    }
}
