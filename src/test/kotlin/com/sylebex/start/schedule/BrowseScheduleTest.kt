package com.sylebex.start.schedule

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.collision.R
import com.sylebex.start.AppStart
import com.sylebex.start.StartApplication
import com.sylebex.start.network.Screens as Controls
import com.sylebex.ui.feature.schedule.full.FullScheduleActivity
import com.sylebex.ui.feature.schedule.nownext.NowNextScheduleActivity
import com.sylebex.ui.feature.schedule.recommended.RecommendedScheduleActivity
import com.sylebex.ui.feature.schedule.track.TrackScheduleActivity
import com.sylebex.view.decoration.FooterItemDecoration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The Schedule tab opens a stage's schedule, all talks, now and next, and the recommended talks; each lists the
 * seed's sessions of that day with their time in the conference's time zone (Toronto), title, place and track. A stage's
 * talk running now and the next are marked on their rows' boundary (the now/next marker).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseScheduleTest {

    @Test
    fun theScheduleTabOpensAStageAllTalksNowAndNextAndTheRecommendedTalks() {
        val home = Screens.scheduleTab(AppStart.signIn())
        // The header's entries (on the app bar) and the "All talks" row (dark, its texts painted white) read clearly.
        val allTalks = ArrayList<View>().also { home.window.decorView.findViewsWithText(it, "All talks", View.FIND_VIEWS_WITH_TEXT) }.first()
        val entries = listOf(R.id.myScheduleStageView, R.id.meetingsStageView, R.id.recommendedForMeStageView).map { home.findViewById<View>(it) } + allTalks.parent as View
        entries.forEach { AppStart.assertReadable(it.findViewById(R.id.stage_name_text)) }
        entries.map { it.findViewById<TextView>(R.id.icon_text) }.filter { it.isShown }.forEach { AppStart.assertReadable(it) }

        val stage = Screens.tap(home, "Centre Stage")
        assertTrue("$stage", stage is TrackScheduleActivity)
        var texts = Screens.texts(stage)
        assertTrue(texts.toString(), texts.containsAll(listOf("Centre Stage", "Nov 10", "Opening keynote: machines that learn", "4:00 AM", "4:30 AM")))
        assertFalse(texts.toString(), "Cooling a warming planet" in texts)
        // The stage's description is its label above the first talk, not drawn stretched over the list: under the talks it is blank.
        val list = stage.findViewById<RecyclerView>(R.id.recyclerView)
        val drawn = AppStart.drawn(list)
        assertEquals(1, (list.getChildAt(list.childCount - 1).bottom + 1 until list.height).flatMap { y -> (0 until list.width).map { drawn.getPixel(it, y) } }.toSet().size)

        val all = Screens.tap(home, "All talks")
        assertTrue("$all", all is FullScheduleActivity)
        texts = Screens.texts(all)
        assertTrue(texts.toString(), texts.containsAll(listOf("Nov 10", "Nov 11", "Opening keynote: machines that learn",
            "Cooling a warming planet", "Future Societies", "6:00 AM", "Emeka Obi (GreenGrid)")))

        val recommended = Screens.tap(home, R.id.recommendedForMeStageView)
        assertTrue("$recommended", recommended is RecommendedScheduleActivity)
        texts = Screens.texts(recommended)
        // Ada seeks climate and funding talks.
        assertTrue(texts.toString(), "Cooling a warming planet" in texts)
        assertFalse(texts.toString(), "Opening keynote: machines that learn" in texts)

        // Nothing of the seed's conference runs today: now and next shows its empty state, no day.
        val nowNext = Screens.tap(home, home.getString(R.string.schedule_now_next_talks))
        assertTrue("$nowNext", nowNext is NowNextScheduleActivity)
        texts = Screens.texts(nowNext)
        assertTrue(texts.toString(), nowNext.getString(R.string.empty_personal_schedule_title) in texts)
        assertEquals(texts.toString(), 0, texts.count { it.startsWith("Nov ") })

        // Two talks join the stage today, one running and one after it; the stage, opened again, fetches them. Its day's
        // list marks the boundary of the two rows: the now/next marker's words on no row's text and readable, its line
        // across the list.
        val toronto = TimeZone.getTimeZone("America/Toronto")
        val now = System.currentTimeMillis()
        val end = minOf(now + 1_200_000, Calendar.getInstance(toronto).apply { add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }.timeInMillis - 60_000)
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
        val slots = server.table("schedule_timeslots")
        listOf(Triple("Lightning talks", now - 600_000, (now + end) / 2), Triple("Closing remarks", (now + end) / 2, end)).forEach { (title, from, to) ->
            slots.add(slots[0].deepCopy().asJsonObject.apply {
                addProperty("id", "slot-" + title.substringBefore(' ').lowercase()); addProperty("title", title); addProperty("starts_at", utc.format(Date(from))); addProperty("ends_at", utc.format(Date(to)))
                add("schedule_track_ids", JsonArray().apply { add("track-centre") })
            })
        }
        val today = Screens.tap(home, "Centre Stage")
        (Screens.find(today.window.decorView, SimpleDateFormat("MMM d", Locale.US).apply { timeZone = toronto }.format(Date(end)))!!.parent as View).performClick()
        AppStart.follow(today)
        assertTrue(Screens.texts(today).containsAll(listOf("Lightning talks", "Closing remarks")))
        var running = Screens.find(today.window.decorView, "Lightning talks")!!
        while (running.parent !is RecyclerView) running = running.parent as View
        val rows = running.parent as RecyclerView
        val drawnRows = AppStart.drawn(rows)
        val marker = FooterItemDecoration::class.java.getDeclaredField("decorationView").apply { isAccessible = true }
            .get((0 until rows.itemDecorationCount).map { rows.getItemDecorationAt(it) }.single { it is FooterItemDecoration }) as ViewGroup
        val parts = (0 until marker.childCount).map { marker.getChildAt(it) }
        val words = parts.filterIsInstance<TextView>()
        assertEquals(listOf("Now", "Next"), words.map { it.text.toString() })
        assertTrue(marker.top < running.bottom && running.bottom < marker.bottom)
        words.forEach { word ->
            val box = Rect(word.left, word.top, word.right, word.bottom).apply { offset(marker.left, marker.top) }
            AppStart.assertReadable(word, drawnRows, box)
            Controls.rows(rows).flatMap { row -> Controls.texts(row).filter { it.isNotBlank() }.mapNotNull { Screens.find(row, it) as TextView? } }.forEach { text ->
                val covered = Rect(0, 0, text.width, text.height).also { rows.offsetDescendantRectToMyCoords(text, it) }
                assertFalse("\"${word.text}\" covers \"${text.text}\"", Rect.intersects(box, covered))
            }
        }
        assertEquals(rows.width, parts.single { it !is TextView }.width)
    }

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
            // The event publishes now and next on its Schedule tab.
            AppStart.publish(server, "showScheduleNowAndNext", JsonPrimitive(true))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
