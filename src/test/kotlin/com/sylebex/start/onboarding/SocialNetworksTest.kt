package com.sylebex.start.onboarding

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.google.gson.JsonObject
import com.sylebex.start.AppStart
import com.sylebex.start.OwnProcess
import com.sylebex.start.StartApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/**
 * From my profile's social section: Twitter's sign-in refuses and the app shows its error; GitHub connects
 * through its sign-in page and the server keeps the account, which the section then shows; switching it off and
 * confirming removes it at the server; Facebook connects and disconnects as GitHub does, signed in through the
 * Facebook app (stand-in [FacebookApp]).
 */
@RunWith(OwnProcess::class)
@Config(application = StartApplication::class)
class SocialNetworksTest {

    @Test
    fun gitHubConnectsAndDisconnectsAndTwitterRefuses() {
        val profile = AppStart.drawer(AppStart.signIn(), "Profile") as FragmentActivity

        switch(profile, R.string.social_connection_twitter)
        assertTrue(texts(profile).contains(profile.getString(R.string.common_general_error)))
        assertEquals(emptyList<String>(), providers())

        switch(profile, R.string.social_connection_git_hub)
        val oauth = profile.supportFragmentManager.findFragmentByTag("OauthDialogView") as DialogFragment
        Browser.submit(oauth.dialog!!.findViewById<WebView>(R.id.oAuthDialogWebView), "login=ada-lovelace")
        AppStart.follow(profile)
        assertEquals(listOf("github"), providers())
        assertTrue(texts(profile).any { it.endsWith("/github/ada-lovelace") })

        switch(profile, R.string.social_connection_git_hub)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.follow(profile)
        assertEquals(emptyList<String>(), providers())
    }

    /**
     * Facebook connects through the Facebook app's sign-in (stand-in [FacebookApp]): the SDK hands the server's token
     * for Ada's Facebook user to the app's login callback, whose Graph "me" request (on the phone's HttpURLConnection,
     * [PhoneHttp]) names the account that the server then keeps; switching it off and confirming removes it.
     */
    @Test
    fun facebookConnectsAndDisconnects() {
        PhoneHttp.install()
        FacebookApp.install()
        val profile = AppStart.drawer(AppStart.signIn(), "Profile") as FragmentActivity

        val login = switch(profile, R.string.social_connection_facebook)
        FacebookApp.signIn(login, "http://127.0.0.1:${server.port()}", "ada-lovelace")
        AppStart.follow(login)
        assertEquals(listOf("facebook"), providers())

        switch(profile, R.string.social_connection_facebook)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.follow(profile)
        assertEquals(emptyList<String>(), providers())
    }

    /** Flips the switch of the social section's row titled [title]; returns the screen then in front. */
    private fun switch(profile: FragmentActivity, title: Int): Activity {
        val rows = profile.findViewById<RecyclerView>(R.id.socialNetworksRecyclerView)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.socialNetworkName).text == profile.getString(title) }
            .findViewById<View>(R.id.socialNetworkSwitch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return AppStart.follow(profile)
    }

    private fun providers() = server.table("attendances").map { it.asJsonObject }.first { it["id"].asString == "att-ada" }
        .getAsJsonObject("person")["social_authentications"].asJsonArray.map { (it as JsonObject)["provider"].asString }

    private fun texts(screen: FragmentActivity) = AppStart.screen(screen, File("target/start/social-networks.png")).texts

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
