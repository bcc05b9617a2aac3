package com.sylebex.start.schedule

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.collision.R
import com.google.android.exoplayer2.ui.PlayerView
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.schedule.track.TrackScheduleActivity
import com.sylebex.video.view.fullscreen.FullScreenVideoPlayerActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import kotlin.math.roundToInt

/**
 * The opening keynote's page shows its speaker and topic and plays its livestream, which the app gets through
 * the signed livestream gate; "watch" opens the stage's schedule, whose small player and then the full-screen player
 * are prepared with the stage's stream; the small players stand 180dp tall, the full-screen one fills the window; the
 * player's sound and full-screen controls, and the full-screen player's exit, do what they say. A talk without any
 * video gets no player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
class SessionVideoTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSessionsLivestreamPlaysOnItsPageOnItsStageAndFullScreen() {
        val all = Screens.tap(Screens.scheduleTab(AppStart.signIn()), "All talks")

        val noVideo = Screens.tap(all, "Cooling a warming planet")
        assertTrue("$noVideo", noVideo is DetailsActivity)
        assertNull(preparedUrl(noVideo))
        noVideo.finish()

        val talk = Screens.tap(all, "Opening keynote: machines that learn")
        val texts = Screens.texts(talk)
        assertTrue(texts.toString(), texts.containsAll(listOf("Opening keynote: machines that learn", "Bruno Costa", "Artificial intelligence")))
        // Its time, speakers, description and topics are reached on the page.
        listOf(R.id.scheduleDetailsTime, R.id.recyclerView, R.id.scheduleDetailsDescription, R.id.topicsContainer)
            .forEach { AppStart.onScreen(talk.findViewById(it)) }
        assertEquals(stream, preparedUrl(talk))
        assertEquals(dp(talk, 180), height(talk))

        val stage = Screens.tap(talk, R.id.mainScheduleTrack)
        assertTrue("$stage", stage is TrackScheduleActivity)
        assertEquals(stream, preparedUrl(stage))
        assertEquals(dp(stage, 180), height(stage))

        // Over the stage's player its controls stand with their words: sound mutes the stream, full screen opens the
        // full-screen player, whose exit closes it.
        Screens.tap(stage, R.id.volumeButton, R.string.player_sound)
        assertEquals(0f, playerView(stage.window.decorView)!!.player!!.volume)
        val fullScreen = Screens.tap(stage, R.id.fullscreen, R.string.player_fullscreen)
        assertTrue("$fullScreen", fullScreen is FullScreenVideoPlayerActivity)
        assertEquals(stream, preparedUrl(fullScreen))
        assertEquals(fullScreen.window.decorView.height, height(fullScreen))
        Screens.tap(fullScreen, R.id.fullscreenExit, R.string.player_fullscreen_exit)
        assertTrue(fullScreen.isFinishing)
    }

    private val stream get() = "http://127.0.0.1:${server.port()}/live/centre-stage/index.m3u8"

    /** The URL that the player shown on [activity] was prepared with, if a player shows. */
    private fun preparedUrl(activity: Activity): String? =
        playerView(activity.window.decorView)?.player?.currentMediaItem?.playbackProperties?.uri?.toString()

    /** The height of the player shown on [activity], as drawn. */
    private fun height(activity: Activity) = AppStart.onScreen(playerView(activity.window.decorView)!!).height

    private fun dp(activity: Activity, dp: Int) = (dp * activity.resources.displayMetrics.density).roundToInt()

    private fun playerView(view: View): PlayerView? = when {
        !view.isShown -> null
        view is PlayerView -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerView(view.getChildAt(it)) }
        else -> null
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
