/*
 * Builds a DateFormatter from default remote config and a user-preference zone setting under
 * Robolectric. It then checks which zone the formatter uses, how it cuts instants into days and
 * how it formats ranges.
 */
package com.sylebex.data

import com.sylebex.data.di2.ConferenceConfig
import com.sylebex.data.factory2.RxPreferenceDelegate
import com.sylebex.di.factory.PreferenceFactory
import com.sylebex.di.factory.RemoteConfigModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date
import java.util.TimeZone

/** Schedule days and times follow the event's zone (remote config "timeZone") unless the user picks local time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateFormatterTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the same preference the formatter reads, so a put here changes the zone it selects.
     */
    private val zoneSetting = PreferenceFactory().let { it.getTimeZoneSelection(RxPreferenceDelegate.create(it.openUserPreferences(app))) }
    private val formatter = RemoteConfigModule().let { module ->
        DateFormatter(module.provideConfigRepository(module.provideRemoteConfig(ConferenceConfig().getConfigValues())), app, zoneSetting)
    }

    /**
     * Parses an ISO instant in UTC; the !! fails the test on an unparsable string.
     */
    private fun utc(iso: String) = DateFormatter.isoUtcFormat.parse(iso)!!

    @Test
    fun eventZoneUnlessLocalIsChosen() {
        assertEquals("America/Toronto", formatter.selectedTimeZone.id)
        zoneSetting.put("LOCAL")
        assertEquals(TimeZone.getDefault().id, formatter.selectedTimeZone.id)
    }

    @Test
    fun dayBoundsAreTakenInTheEventZone() {
        val lateEvening = utc("2021-04-20T03:00:00.000Z").time // 23:00 on 19 April in Toronto
        assertEquals(utc("2021-04-19T04:00:00.000Z").time, formatter.getStartOfDayMillis(lateEvening))
        // The day end is expected at 23:59 local time, to the minute, and the next day starts at
        // local midnight, which is 04:00 UTC.
        assertEquals(utc("2021-04-20T03:59:00.000Z").time, formatter.getEndOfDayMillis(lateEvening))
        assertEquals(utc("2021-04-20T04:00:00.000Z"), formatter.getStartOfNextDay(formatter.calendar, Date(lateEvening)))
    }

    @Test
    fun sameDayIsJudgedInTheEventZone() {
        assertTrue(formatter.isSameDay(utc("2021-04-20T03:00:00.000Z").time, utc("2021-04-19T20:00:00.000Z").time))
        // Both instants share a UTC date yet fall on different local days: 01:00 local, against
        // 23:00 the evening before.
        assertFalse(formatter.isSameDay(utc("2021-04-20T05:00:00.000Z").time, utc("2021-04-20T03:00:00.000Z").time))
    }

    @Test
    fun dateRangeRepeatsTheWeekdayOnlyAcrossDays() {
        val start = utc("2021-04-19T14:00:00.000Z")
        // In Toronto the start is 10:00 on a Monday; 03:30 UTC is still 23:30 that Monday, while
        // 04:30 UTC is 00:30 Tuesday.
        val sameDay = formatter.formatDateRange(start, utc("2021-04-20T03:30:00.000Z"))
        val nextDay = formatter.formatDateRange(start, utc("2021-04-20T04:30:00.000Z"))

        assertTrue(sameDay, sameDay.startsWith("Monday, 19 April ") && !sameDay.contains("Tuesday"))
        assertTrue(nextDay, nextDay.contains(" - Tuesday, 20 April "))
        // With no end, the text is the start's day followed by its time from formatTimeInZone.
        assertEquals("Monday, 19 April " + formatter.formatTimeInZone(start), formatter.formatDateRange(start, null))
    }
}
