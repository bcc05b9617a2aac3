/*
 * Walks one unonboarded user through every onboarding page. A single screen variable is reassigned
 * to whatever activity each follow returns, and each page is recognised by its toolbar title.
 * Fakes stand in for the device and outside services the app touches: DeviceContacts for the
 * address book, SmsUserConsent for the SMS code, Browser for GitHub's sign-in page and Gallery for
 * the photo. The stub server started by the companion is read at the end to check what each page
 * sent.
 */
package com.sylebex.start.onboarding

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.google.gson.JsonObject
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.home.HomeActivity
import com.sylebex.ui.feature.onboarding.OnboardingActivity
import com.sylebex.ui.feature.onboarding.editprofile.EditProfileFragment
import com.sylebex.ui.feature.onboarding.phoneverify.VerifyPhoneNumberFragment
import com.sylebex.ui.feature.onboarding.topics.OfferingTopicsFragment
import com.sylebex.ui.feature.onboarding.topics.SeekingTopicsFragment
import com.sylebex.ui.feature.socialconnection.SocialNetworksFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * A user who has not finished onboarding signs in and goes through its pages in order (address book, phone,
 * social networks, interests, skills, profile) with each page's own button; the server then holds what each page
 * sent and the user as onboarded, the app opens home, and starting it again goes straight home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class OnboardingJourneyTest {

    /**
     * Used both for reading string resources and for granting permissions on its shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aNewUserGoesThroughEveryPageThenHome() {
        DeviceContacts.fill(7, "Bruno Costa", "bruno.costa@example.org", null)
        // Granted before sign-in, so the contacts page and the gallery pick are not expected to
        // stop on a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE)
        var screen = AppStart.signIn("chiara.rossi@example.org", "CHI5-T4R")
        assertTrue("onboarding, not $screen", screen is OnboardingActivity)

        assertEquals(app.getString(R.string.onboarding_contacts), title(screen))
        screen = next(screen)
        // Counts only books owned by att-chiara, so a second upload from this page would make the
        // count 2.
        assertEquals(1, server.table("contacts").count { it.asJsonObject["owner"].asString == "att-chiara" })

        // The phone number is verified by the code that the server sends by SMS.
        assertEquals(app.getString(R.string.onboarding_phone_number), title(screen))
        shows(screen.findViewById(R.id.onboardingBackButton), app.getString(R.string.common_back))
        val send = screen.fragment<VerifyPhoneNumberFragment>().requireView().findViewById<View>(R.id.verifyPhoneNumberSendButton)
        shows(send, app.getString(R.string.verify_phone_number_send))
        send.performClick()
        screen = AppStart.follow(screen)
        // The newest row of the sms table is taken as the code just sent for this number.
        SmsUserConsent.deliver(screen, server.table("sms").last().asJsonObject["text"].asString)
        // The next page comes a second of real time after the server's answer, which on a slow machine comes after one follow.
        screen = AppStart.followUntil(screen) { title(it) != app.getString(R.string.onboarding_phone_number) }

        // Continuing needs a connected network: the button refuses until GitHub is connected.
        assertEquals(app.getString(R.string.onboarding_social_networks), title(screen))
        screen = next(screen)
        // The unchanged title is how the refused continue shows.
        assertEquals(app.getString(R.string.onboarding_social_networks), title(screen))
        // childCount covers only the rows the list has laid out, so the GitHub row must already be
        // on screen to be found.
        val networks = screen.fragment<SocialNetworksFragment>().requireView().findViewById<RecyclerView>(R.id.socialNetworksList)
        (0 until networks.childCount).map { networks.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.socialNetworkName).text == app.getString(R.string.social_connection_git_hub) }
            .findViewById<View>(R.id.socialNetworkSwitch).performClick()
        // Idling lets the dialog fragment be added before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val oauth = (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("OauthDialogView") as DialogFragment
        Browser.submit(oauth.dialog!!.findViewById<WebView>(R.id.oAuthDialogWebView), "login=chiara-rossi")
        // Following first lets the app apply the GitHub connection before the button is tapped.
        screen = next(AppStart.follow(screen))

        assertEquals(app.getString(R.string.onboarding_interests), title(screen))
        shows(screen.findViewById(R.id.onboardingSkipButton), "Skip")
        // tick clicks every matching box, and a click toggles it, so a name that was already
        // ticked would be unticked.
        tick(screen.fragment<SeekingTopicsFragment>().requireView(), "Climate", "Fundraising")
        screen = next(screen)
        assertEquals(app.getString(R.string.onboarding_my_skills), title(screen))
        tick(screen.fragment<OfferingTopicsFragment>().requireView(), "Artificial intelligence")
        screen = next(screen)

        assertEquals(app.getString(R.string.onboarding_complete_your_profile), title(screen))
        screen.fragment<EditProfileFragment>().requireView().findViewById<View>(R.id.avatarEditButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val source = (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("dialog_photo_source") as DialogFragment
        source.dialog!!.findViewById<View>(R.id.dialogProfilePhotoGalleryText).performClick()
        Gallery.pick(screen)
        // Following after the pick puts the photo into the form before the final button sends it.
        screen = next(AppStart.follow(screen))
        assertTrue("home, not $screen", screen is HomeActivity)

        val chiara = server.table("attendances").map { it.asJsonObject }.first { it["id"].asString == "att-chiara" }
        // Lists are compared, not sets, so the order in which the server stores the ids matters.
        assertEquals(listOf("topic-ai", "topic-climate", "topic-funding"), chiara["seeking_topic_ids"].asJsonArray.map { it.asString })
        assertEquals(listOf("topic-ai", "topic-health", "topic-funding"), chiara["offering_topic_ids"].asJsonArray.map { it.asString })
        val person = chiara.getAsJsonObject("person")
        assertEquals(listOf("github"), person["social_authentications"].asJsonArray.map { (it as JsonObject)["provider"].asString })
        assertTrue(person["avatar_url"].asString.contains("/avatars/att-chiara-"))
        assertTrue(person["phone_number_verified"].asBoolean)
        assertTrue(server.table("accounts").map { it.asJsonObject }.first { it["attendance_id"].asString == "att-chiara" }["onboarded"].asBoolean)

        // A fresh start of the app with the same stored sign-in must skip onboarding entirely.
        val again = AppStart.run().activity
        assertTrue("straight home, not $again", again is HomeActivity)
    }

    private fun title(screen: Activity) = screen.findViewById<TextView>(R.id.onboardingToolbarTitle).text.toString()

    /** Taps the onboarding's own button under the page (on screen, its white words on its own background) and follows the app. */
    private fun next(screen: Activity): Activity {
        val button = screen.findViewById<View>(R.id.progressComponentButton)
        assertTrue("the onboarding's button has its background", AppStart.onScreen(button).background != null)
        button.performClick()
        // May return a different activity than screen; after the last page this is HomeActivity.
        return AppStart.follow(screen)
    }

    /** [control] stands on screen with a size and says [word]. */
    private fun shows(control: View, word: String) {
        // Searches the whole subtree of control for a TextView whose text equals word exactly.
        assertTrue("$word said", views(AppStart.onScreen(control)).any { (it as? TextView)?.text?.toString() == word })
    }

    /**
     * Depth-first and pre-order, with the root first, so nested labels and checkboxes are found.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Throws if screen is not a FragmentActivity, or if no fragment of type T is attached.
     */
    private inline fun <reified T> Activity.fragment(): T = (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** Ticks the topics named [names] on a topics page. */
    private fun tick(page: View, vararg names: String) {
        views(page).filterIsInstance<CheckBox>().filter { it.text.toString() in names }.forEach { it.performClick() }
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
