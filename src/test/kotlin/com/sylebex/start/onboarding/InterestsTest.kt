package com.sylebex.start.onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.start.network.Screens
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * From my profile: the edit action of my interests opens the topics from the server; fewer topics than remote
 * config's minimum are refused with its warning, enough of them are saved at the server and my profile shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class InterestsTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun myInterestsAreSavedOnceThereAreEnough() {
        val profile = AppStart.drawer(AppStart.signIn(), "Profile") as FragmentActivity
        // My interests' edit stands on my profile with its word, readable.
        val edit = profile.findViewById<View>(R.id.seekingTopicsContainer).findViewById<View>(R.id.topicsLabelView)
            .findViewById<TextView>(R.id.commonLabelEdit)
        AppStart.assertReadable(edit)
        Screens.tap(edit)
        AppStart.follow(profile)
        val page = profile.supportFragmentManager.findFragmentByTag("SeekingConferenceTopicsFragment")!!.requireView()
        // Added over my profile, the page hides it with its own background.
        assertNotNull(page.background)

        // Two of the seed's topics are chosen; remote config asks for three at least.
        page.findViewById<View>(R.id.continueButton).performClick()
        AppStart.follow(profile)
        assertTrue(texts(profile).contains(profile.getString(R.string.conference_topics_select_min, 3)))
        assertEquals(listOf("topic-climate", "topic-funding"), seeking())

        views(page).filterIsInstance<CheckBox>().first { it.text == "Digital health" }.performClick()
        page.findViewById<View>(R.id.continueButton).performClick()
        AppStart.follow(profile)
        assertEquals(setOf("topic-climate", "topic-funding", "topic-health"), seeking().toSet())
        assertNull("the topics page closes", profile.supportFragmentManager.findFragmentByTag("SeekingConferenceTopicsFragment"))
        // Shown among my interests, not among what I offer.
        assertTrue(views(profile.findViewById(R.id.seekingTopicsContainer)).any { (it as? TextView)?.text == "Digital health" })
        assertTrue(views(profile.findViewById(R.id.offeringTopicsContainer)).none { (it as? TextView)?.text == "Digital health" })
    }

    private fun seeking() = server.table("attendances").map { it.asJsonObject }.first { it["id"].asString == "att-ada" }["seeking_topic_ids"].asJsonArray.map { it.asString }

    private fun texts(screen: FragmentActivity) = AppStart.screen(screen, File("target/start/interests.png")).texts

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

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
