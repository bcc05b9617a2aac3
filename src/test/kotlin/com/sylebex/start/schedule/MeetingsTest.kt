package com.sylebex.start.schedule

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.collision.R
import com.google.android.material.textfield.TextInputLayout
import com.sylebex.start.AppStart
import com.sylebex.start.OwnProcess
import com.sylebex.start.StartApplication
import com.sylebex.start.chat.Chat
import com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditActivity
import com.sylebex.ui.feature.details.DetailsActivity
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.home.people.PeopleFragment
import com.sylebex.ui.feature.home.people.list.TrendingPeopleListFragment
import com.sylebex.ui.feature.schedule.user.MyScheduleActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import com.wdullaer.materialdatetimepicker.time.Timepoint
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * Ada schedules a meeting from her meetings ("My favourites", their "New meeting" button): the form refuses a meeting without a title and
 * one that ends before it starts; then the meeting, its place and Bruno's invitation reach the server and the meeting opens with
 * its invitees. She renames it, asks the web app to join the call, and deletes it. "Schedule meeting" on a person's
 * profile, and the calendar button of a chat with that person, open the form with that person chosen.
 */
@RunWith(OwnProcess::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h891dp")
class MeetingsTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMeetingIsCreatedWithAnInviteeRenamedJoinedAndDeleted() {
        val meetings = AppStart.drawer(AppStart.signIn(), "My favourites")
        assertTrue("$meetings", meetings is MyScheduleActivity)
        assertTrue(Screens.texts(meetings).toString(), "Coffee with Bruno" in Screens.texts(meetings))

        val form = Screens.tap(meetings, R.id.newMeetingFab, R.string.schedule_new_meeting)
        assertTrue("$form", form is CalendarEventCreateEditActivity)
        // Under its toolbar the form's fields stand top to bottom, each reached and saying what it takes.
        val fields = listOf(R.id.toolbar, R.id.titleInput, R.id.whenInput, R.id.startTimeInput, R.id.endTimeInput, R.id.whereInput,
            R.id.descriptionInput, R.id.addParticipants).map { form.findViewById<View>(it) }
        assertEquals(listOf("Title", "Date", "Starts", "Ends", "Location", "Description", "Add participants"),
            fields.drop(1).map { ((it.parent.parent as? TextInputLayout)?.hint ?: (it as TextView).text).toString() })
        fields.forEach { AppStart.onScreen(it) }
        val tops = fields.map { IntArray(2).also { xy -> it.getLocationInWindow(xy) }[1] }
        assertEquals(tops.sorted(), tops)
        val before = server.table("calendar_events").size()

        // No title: refused, with the field marked.
        // A week from now, in the conference's time zone, which the form uses.
        val day = Calendar.getInstance(TimeZone.getTimeZone("America/Toronto")).apply { add(Calendar.DAY_OF_YEAR, 7) }
        pickDate(form, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        pickTime(form, 15, 0)
        pickTime(form, 14, 0)
        save(form)
        assertEquals(form.getString(R.string.calendar_event_input_required), form.findViewById<EditText>(R.id.titleInput).error?.toString())
        // The end before the start: refused too.
        form.findViewById<EditText>(R.id.titleInput).setText("Roadmap review")
        save(form)
        assertNull(form.findViewById<EditText>(R.id.titleInput).error)
        assertEquals(form.getString(R.string.calendar_event_input_end_date_before_start_date),
            form.findViewById<EditText>(R.id.endTimeInput).error?.toString())
        assertEquals(before, server.table("calendar_events").size())

        form.findViewById<EditText>(R.id.endTimeInput).requestFocus()
        pickTime(form, 15, 45)
        // The form shows the times picked, in the conference's time zone.
        assertEquals(listOf("3:00 PM", "3:45 PM"), listOf(R.id.startTimeInput, R.id.endTimeInput).map { form.findViewById<EditText>(it).text.toString() })
        form.findViewById<EditText>(R.id.whereInput).setText("Hall B, table 4")
        // The place stands under its label in its field, as the title does in its own.
        assertEquals(1, listOf(R.id.titleInput, R.id.whereInput).map { form.findViewById<TextView>(it).run { top + baseline } }.distinct().size)
        invite(form, "att-bruno")
        val meeting = save(form)
        assertTrue("$meeting", meeting is CalendarEventActivity)
        val stored = server.table("calendar_events").map { it.asJsonObject }.single { it["title"].asString == "Roadmap review" }
        assertEquals(utc(day, 15, 0), stored["starts_at"].asString)
        assertEquals(utc(day, 15, 45), stored["ends_at"].asString)
        assertEquals("Hall B, table 4", stored["location"].asJsonObject["name"].asString)
        assertEquals(listOf("att-ada", "att-bruno"), stored["invitations"].asJsonArray.map { it.asJsonObject["invitee"].asJsonObject["id"].asString }.sorted())
        assertTrue(Screens.texts(meeting).toString(), "Roadmap review" in Screens.texts(meeting))
        // Opened again from the meetings, it shows its invitees and their answers.
        meeting.finish()
        val opened = Screens.tap(meetings, "Roadmap review")
        val texts = Screens.texts(opened)
        assertTrue(texts.toString(), texts.containsAll(listOf("Roadmap review", "Ada Lovelace", "Bruno Costa", "Accepted", "Hall B, table 4")))

        val edit = Screens.tap(opened, R.id.scheduleDetailsEdit)
        assertTrue("$edit", edit is CalendarEventCreateEditActivity)
        edit.findViewById<EditText>(R.id.titleInput).setText("Roadmap review, part 2")
        save(edit)
        assertEquals("Roadmap review, part 2", stored["title"].asString)

        Screens.tap(opened, R.id.btnAction)
        assertEquals(listOf(stored["id"].asString), server.table("app_links").map { it.asJsonObject["resource"].asJsonObject["id"].asString })
        val joined = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(joined.findViewById<TextView>(android.R.id.message)!!.text.startsWith("We've just sent you a notification"))
        joined.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        opened.findViewById<View>(R.id.scheduleDetailsDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.follow(opened)
        assertTrue(server.table("calendar_events").none { it.asJsonObject["id"].asString == stored["id"].asString })
        assertTrue(opened.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMeetingScheduledFromAPersonsProfileInvitesThem() {
        val home = AppStart.signIn()
        val people = (home as FragmentActivity).supportFragmentManager.fragments.first { it is PeopleFragment }
        val recommended = people.childFragmentManager.fragments.filterIsInstance<TrendingPeopleListFragment>()
            .first { it.arguments?.getString("arg:path") == "me/attendances/personalised" }
        val bruno = Screens.tap(home, recommended.requireView().findViewById<RecyclerView>(R.id.recyclerView), "Bruno Costa")
        assertTrue("$bruno", bruno is DetailsActivity)

        // "Schedule meeting" stands on his profile; the tap on it opens the form.
        val form = Screens.tap(bruno, R.id.attendanceCreateMeeting, R.string.attendance_schedule_meeting)
        assertTrue("$form", form is CalendarEventCreateEditActivity)
        // Bruno is already chosen, with Ada, who organises it.
        saveMeetingWithBruno(form, "Grid storage chat", 8, 10)
    }

    @Test
    fun aMeetingScheduledFromAChatInvitesTheOtherMember() {
        val home = Chat.openTab(AppStart.signIn())
        val channel = Chat.open(Chat.list(home))
        assertTrue("$channel", channel is ChannelActivity)

        // The channel toolbar's calendar button (an icon of its own, before the overflow menu).
        channel.findViewById<ViewGroup>(R.id.menuChannel).getChildAt(0).performClick()
        val form = AppStart.follow(channel)
        assertTrue("$form", form is CalendarEventCreateEditActivity)
        saveMeetingWithBruno(form, "Keynote debrief", 9, 11)
    }

    /**
     * The meeting form, with Ada and Bruno chosen, gets [title] and half an hour from [hour] o'clock [days] days on, is
     * saved, and the server keeps the meeting with both invited.
     */
    private fun saveMeetingWithBruno(form: Activity, title: String, days: Int, hour: Int) {
        assertTrue(Screens.texts(form).toString(), Screens.texts(form).containsAll(listOf("Ada Lovelace", "Bruno Costa")))
        form.findViewById<EditText>(R.id.titleInput).setText(title)
        val day = Calendar.getInstance(TimeZone.getTimeZone("America/Toronto")).apply { add(Calendar.DAY_OF_YEAR, days) }
        pickDate(form, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        pickTime(form, hour, 0)
        pickTime(form, hour, 30)
        assertTrue(save(form) is CalendarEventActivity)
        val stored = server.table("calendar_events").map { it.asJsonObject }.single { it["title"].asString == title }
        assertEquals(listOf("att-ada", "att-bruno"), stored["invitations"].asJsonArray.map { it.asJsonObject["invitee"].asJsonObject["id"].asString }.sorted())
    }

    /** [day] at [hour]:[minute] as the server keeps times. */
    private fun utc(day: Calendar, hour: Int, minute: Int): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format((day.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.time)

    /** Taps the date field and picks [day] in the date picker the form opens, as its OK button confirms it. */
    private fun pickDate(form: Activity, year: Int, month: Int, day: Int) {
        form.findViewById<View>(R.id.whenInput).performClick()
        val picker = shown(form, "DatePicker") as DatePickerDialog
        picker.onDayOfMonthSelected(year, month, day)
        picker.requireDialog().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Sets the time picker the form shows (start, then end, as focus moves) to [hour]:[minute] and confirms it. */
    private fun pickTime(form: Activity, hour: Int, minute: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shown(form, "TimePicker")
        picker.requireDialog().findViewById<RadialPickerLayout>(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker).setTime(Timepoint(hour, minute))
        picker.requireDialog().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shown(form: Activity, tag: String): DialogFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return (form as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** "Add participants" opens the attendee picker, which answers with Bruno (the picker is another job's). */
    private fun invite(form: Activity, attendanceId: String) {
        form.findViewById<View>(R.id.addParticipants).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(form).nextStartedActivityForResult
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("extra:attendance_ids", arrayListOf(attendanceId)))
        AppStart.follow(form)
    }

    /** Taps the toolbar's save item and follows the app. */
    private fun save(form: Activity): Activity {
        form.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.save, 0)
        return AppStart.follow(form)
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
