package com.sylebex.ui.feature.calendarevent

import com.sylebex.data.DateFormatter
import com.sylebex.data.di2.ConferenceConfig
import com.sylebex.di.factory.RemoteConfigModule
import com.sylebex.testing.dateFormatter
import com.sylebex.testing.remoteConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The meeting form's rules. Every field is required, the end must come after the start, and a new meeting may
 * not start in the past (a meeting being edited may), nor before the event's first meeting day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarEventPresenterTest {

    private val presenter = CalendarEventPresenter().apply {
        dateUtils = dateFormatter()
        remoteConfigController = remoteConfig()
    }

    /** Fills the form's required fields as the fragment reports them, with a meeting on [day] from [start] to [end]. */
    private fun fill(title: String, day: Calendar, start: Int, end: Int) {
        presenter.setDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        presenter.setStartTime(start, 0)
        presenter.setEndTime(end, 0)
        presenter.updateFieldValidity(title, CalendarEventField.TITLE)
        for (field in listOf(CalendarEventField.DATE, CalendarEventField.START_DATA_TIME, CalendarEventField.END_DATA_TIME)) {
            presenter.updateFieldValidity("filled", field)
        }
    }

    private fun dayFromNow(days: Int) = presenter.dateUtils.calendar.apply { add(Calendar.DAY_OF_YEAR, days) }

    @Test
    fun aMeetingNeedsATitleAndAnEndAfterItsStart() {
        fill("", dayFromNow(2), 10, 11)
        assertFalse(presenter.isFormValid)
        fill("Roadmap review", dayFromNow(2), 10, 10)
        assertFalse(presenter.isFormValid)
        fill("Roadmap review", dayFromNow(2), 10, 11)
        assertTrue(presenter.isFormValid)
    }

    @Test
    fun onlyAMeetingBeingEditedMayStartInThePast() {
        fill("Roadmap review", dayFromNow(-2), 10, 11)
        assertFalse(presenter.isFormValid)
        presenter.setEventId("event-coffee")
        assertTrue(presenter.isFormValid)
    }

    @Test
    fun noMeetingStartsBeforeTheEventsFirstMeetingDay() {
        presenter.remoteConfigController = RemoteConfigModule().let {
            it.provideConfigRepository(it.provideRemoteConfig(ConferenceConfig().getConfigValues().apply {
                put("meetingMinDate", DateFormatter.isoUtcFormat.format(dayFromNow(10).time))
            }))
        }
        fill("Roadmap review", dayFromNow(5), 10, 11)
        assertFalse(presenter.isFormValid)
        fill("Roadmap review", dayFromNow(11), 10, 11)
        assertTrue(presenter.isFormValid)
    }
}
