/*
 * Plain JUnit test with no Robolectric. SchedulePresenter gets fake delegates and routers that
 * only append a line to the shared handled list, so each test asserts on the order of those lines.
 * Pin actions go to the pin or unpin delegate depending on the pin string, which is read from a
 * session's calendar event or from the event itself. Item clicks are routed by
 * scheduleQueryParams: with isPublicAvailableCalendarEventOnly true the event goes back through
 * the search router, and otherwise its contact's id goes to the timeslot router.
 */
package com.sylebex.ui.feature.schedule.list

import com.sylebex.core.j.Receiver
import com.sylebex.core.models.agenda.ScheduleQueryParams
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.schedule.EventTag
import com.sylebex.core.models.search.SearchScope
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.ui.common.presenter.BasePresenter
import com.sylebex.ui.common.presenter.pin.PinView
import com.sylebex.ui.feature.home.timeslot.AppearanceSelectionListener
import com.sylebex.ui.feature.search.navigation.SearchNavigator
import com.sylebex.video.provider.CommandRelay
import com.sylebex.view.decoration.ActionType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A list's pin icon toggles. A session or meeting that is pinned (a session through its calendar event) is
 * unpinned; any other is pinned. A session's calendar event tapped in the session picker goes back to the chat
 * that asked for it; tapped in a schedule, it opens its session.
 */
class SchedulePresenterTest {

    /**
     * A shared log of every call the fakes receive; JUnit creates a new test object for each test
     * method, so each test starts with an empty list.
     */
    private val handled = mutableListOf<String>()

    /**
     * A presenter whose present() only records its name and the item's id, so the log shows which
     * delegate ran.
     */
    private fun delegate(name: String) = object : BasePresenter<Schedulable, PinView>() {
        override fun present(item: Schedulable) {
            handled += "$name ${item.id}"
        }
    }

    private val presenter = SchedulePresenter().apply {
        pinDelegate = delegate("pin")
        unpinDelegate = delegate("unpin")
    }

    /**
     * One object fills all three router roles; only returnScheduleItem and onAppearanceSelected
     * record anything, and the other members do nothing.
     */
    private val navigation = object : SearchNavigator, AppearanceSelectionListener, Receiver<CommandRelay.Command> {
        override fun returnScheduleItem(scheduleItem: Schedulable) { handled += "return ${scheduleItem.id}" }
        override fun onAppearanceSelected(appearanceId: String) { handled += "open $appearanceId" }
        override fun accept(value: CommandRelay.Command) = Unit
        override fun showGlobalSearch() = Unit
        override fun showScreen(query: String?, scope: SearchScope?, schedulesOnly: Boolean) = Unit
        override fun returnAttendanceIds(attendanceIds: List<String>) = Unit
        override fun showChannelSearchAttendanceScreen(attendanceIds: List<String>?) = Unit
        override fun showCalendarSearchAttendanceScreen(attendanceIds: List<String>?) = Unit
        override fun showScheduleItemSearch() = Unit
    }

    /**
     * The pin string lives on the session's calendar event, whose id is "event-" plus the session
     * id.
     */
    private fun session(id: String, pin: String) = Session(id, visible = true, calendarEvent = Event("event-$id", pin = pin))

    @Test
    fun thePinIconUnpinsWhatIsPinnedAndPinsTheRest() {
        // Four cases in order: a session with a pin, a session with an empty pin, an event with a
        // pin, and an event with no pin given.
        presenter.handlePinAction(session("slot-opening", pin = "pin-1") to ActionType.PIN)
        presenter.handlePinAction(session("slot-climate", pin = "") to ActionType.PIN)
        presenter.handlePinAction(Event("event-coffee", pin = "pin-2") to ActionType.PIN)
        presenter.handlePinAction(Event("event-lunch") to ActionType.PIN)

        // The logged ids are the session ids, so the delegate receives the session itself rather
        // than its event; an empty pin string counts as not pinned.
        assertEquals(listOf("unpin slot-opening", "pin slot-climate", "unpin event-coffee", "pin event-lunch"), handled)
    }

    @Test
    fun aSessionsEventGoesBackFromThePickerAndOpensItsSessionElsewhere() {
        // The contact tag holds the slot id and the kind "schedule_timeslot"; the timeslot router
        // gets that slot id, not the event id.
        val keynote = Event("event-opening", contact = EventTag("slot-opening", "schedule_timeslot"))
        // The same presenter is reused, first with the picker flag on and then off, so the log
        // holds one line from each run in that order.
        listOf(true, false).forEach { picker ->
            presenter.apply {
                // All three routers point at the same fake, and publisherPlayerCommand is set even
                // though neither path records through it.
                searchRouter = navigation; timeslotRouter = navigation; publisherPlayerCommand = navigation
                scheduleQueryParams = ScheduleQueryParams(isPublicAvailableCalendarEventOnly = picker)
            }.onItemClick(keynote)
        }

        assertEquals(listOf("return event-opening", "open slot-opening"), handled)
    }
}
