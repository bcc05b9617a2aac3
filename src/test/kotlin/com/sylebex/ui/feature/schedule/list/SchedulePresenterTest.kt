package com.sylebex.ui.feature.schedule.list

import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.ui.common.presenter.BasePresenter
import com.sylebex.ui.common.presenter.pin.PinView
import com.sylebex.view.decoration.ActionType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * J27: a list's pin icon toggles. A session or meeting that is pinned (a session through its calendar event) is
 * unpinned; any other is pinned.
 */
class SchedulePresenterTest {

    private val handled = mutableListOf<String>()

    private fun delegate(name: String) = object : BasePresenter<Schedulable, PinView>() {
        override fun present(item: Schedulable) {
            handled += "$name ${item.id}"
        }
    }

    private val presenter = SchedulePresenter().apply {
        pinDelegate = delegate("pin")
        unpinDelegate = delegate("unpin")
    }

    private fun session(id: String, pin: String) = Session(id, visible = true, calendarEvent = Event("event-$id", pin = pin))

    @Test
    fun thePinIconUnpinsWhatIsPinnedAndPinsTheRest() {
        presenter.handlePinAction(session("slot-opening", pin = "pin-1") to ActionType.PIN)
        presenter.handlePinAction(session("slot-climate", pin = "") to ActionType.PIN)
        presenter.handlePinAction(Event("event-coffee", pin = "pin-2") to ActionType.PIN)
        presenter.handlePinAction(Event("event-lunch") to ActionType.PIN)

        assertEquals(listOf("unpin slot-opening", "pin slot-climate", "unpin event-coffee", "pin event-lunch"), handled)
    }
}
