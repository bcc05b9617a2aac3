/*
 * Formats dates and finds day boundaries in the time zone the user picked. selectedTimeZone is
 * read again on every access: mode LOCAL gives the device zone, and any other mode gives the event
 * zone id from remote config, so a change to the cached choice takes effect at once. The
 * month-day, short-date and weekday formatters are single companion instances shared by all
 * callers. withTimeZone sets the chosen zone on them before formatting, and formatOrDash turns a
 * null date into "-".
 */
package com.sylebex.data

import android.content.Context
import android.text.format.DateFormat as SystemDateFormat
import com.sylebex.core.models.settings.TimeZoneMode
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.config.RemoteConfigController
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DateFormatter(
    private val remoteConfig: RemoteConfigController,
    private val context: Context,
    private val appTimeZoneSelection: CacheStore<String>
) {

    /**
     * Builds a new Calendar in the selected zone on each read, so callers may change it freely.
     */
    val calendar: Calendar get() = Calendar.getInstance(selectedTimeZone)

    /**
     * A Date holds only an instant, so the zone set here does not change the value; it is the
     * current time.
     */
    val now: Date get() = Calendar.getInstance().apply { timeZone = selectedTimeZone }.time

    /**
     * TimeZone.getTimeZone falls back to GMT when the id is not recognized.
     */
    val selectedTimeZone: TimeZone get() = TimeZone.getTimeZone(
        when (TimeZoneMode.fromValue(appTimeZoneSelection.get())) {
            TimeZoneMode.LOCAL -> TimeZone.getDefault().id
            else -> remoteConfig.eventTimeZoneId()
        }
    )

    /**
     * localDateTimeFormat was fixed to the device zone at startup, so this output ignores the
     * selected zone.
     */
    fun formatLocalDateTime(millisUtc: Long): String {
        return localDateTimeFormat.format(Date(millisUtc))
    }

    /**
     * getTimeFormat follows the device's 12/24-hour setting and gives a new instance, so setting
     * its zone affects no other caller.
     */
    fun formatTimeInZone(date: Date?): String {
        return SystemDateFormat.getTimeFormat(context).withTimeZone().formatOrDash(date)
    }

    fun formatTime(date: Date?): String {
        return SystemDateFormat.getTimeFormat(context).formatOrDash(date)
    }

    /**
     * Capitalizes with the default locale, because month names are lowercase in some locales.
     */
    fun formatMonthDayCapitalized(date: Date?): String {
        return monthDayFormat.withTimeZone().formatOrDash(date).capitalize(Locale.getDefault())
    }

    /**
     * No zone is set here, so the shared formatter uses whatever zone a withTimeZone call last
     * gave it, or the device zone if none has.
     */
    fun formatMonthDay(date: Date?): String {
        return monthDayFormat.formatOrDash(date)
    }

    fun formatShortDate(date: Date?): String {
        return shortDateFormat.withTimeZone().formatOrDash(date)
    }

    /**
     * Day boundaries come from a Calendar in the device zone, not the selected zone, and
     * milliseconds are not cleared. A date after midnight today shows as a time, one after
     * midnight yesterday as "yesterday", one within the seven days before today as a weekday name,
     * and anything older as a medium date. For example, a date three days ago falls in the weekday
     * branch.
     */
    fun formatRelativeDate(context: Context, date: Date, timeFormat: DateFormat): String {
        val now = Calendar.getInstance()
        now[Calendar.HOUR_OF_DAY] = 0
        now[Calendar.MINUTE] = 0
        now[Calendar.SECOND] = 0
        val todayMillis = now.timeInMillis
        // These are fixed 24-hour steps, so across a daylight-saving change a boundary can be an
        // hour off local midnight.
        val yesterdayMillis = todayMillis - oneDayMillis
        val lastWeekMillis = todayMillis - oneDayMillis * 7
        return when {
            date.time > todayMillis -> timeFormat.format(date.time)
            date.time > yesterdayMillis -> context.getString(R.string.common_yesterday)
            date.time > lastWeekMillis -> {
                now.time = date
                // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the array needs seven entries starting
                // with Sunday.
                context.resources.getStringArray(R.array.days_of_week)[now[Calendar.DAY_OF_WEEK] - 1]
            }
            else -> formatMediumDate(date)
        }
    }

    /**
     * Changes the calendar passed in, including its zone; a null dateTime throws when it is set as
     * the calendar's time.
     */
    fun getStartOfDay(calendar: Calendar, dateTime: Date?): Date {
        calendar.timeZone = selectedTimeZone
        calendar.time = dateTime
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /**
     * The weekday pattern ends with a space, so the time follows it directly. With no end, only
     * the start is shown. An end on the same day adds only its time; otherwise the end gets its
     * own weekday.
     */
    fun formatDateRange(startTime: Date, endTime: Date?): String {
        return buildString {
            append(formatWeekday(startTime))
            append(formatTimeInZone(startTime))

            endTime ?: return@buildString
            append(" - ")

            // The same zone is used for the day check as for formatting, so both agree on where
            // midnight falls.
            if (isSameDayInZone(startTime, endTime, selectedTimeZone)) {
                append(formatTimeInZone(endTime))
            } else {
                append(formatWeekday(endTime))
                append(formatTimeInZone(endTime))
            }
        }
    }

    fun getStartOfNextDay(calendar: Calendar, dateTime: Date?): Date {
        calendar.timeZone = selectedTimeZone
        calendar.time = dateTime
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Adding one calendar day rather than 24 hours keeps the result at midnight on 23- and
        // 25-hour days.
        calendar.add(Calendar.DATE, 1)
        return calendar.time
    }

    fun getStartOfDayMillis(timestampMillis: Long): Long {
        return Calendar.getInstance().apply {
            timeZone = selectedTimeZone
            timeInMillis = timestampMillis
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    /**
     * The result is 23:59:00.000 in the selected zone.
     */
    fun getEndOfDayMillis(timestampMillis: Long): Long {
        return Calendar.getInstance().apply {
            timeZone = selectedTimeZone
            timeInMillis = timestampMillis
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    /**
     * Unlike the formatOrDash methods, a null date formats the current time.
     */
    fun formatMonthDayOrToday(date: Date?): String {
        return monthDayFormat.withTimeZone().format(date ?: Date())
    }

    /**
     * Two instants count as the same day when year and day-of-year match in the selected zone.
     */
    fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        val day1 = Calendar.getInstance().apply { timeZone = selectedTimeZone }
        val day2 = Calendar.getInstance().apply { timeZone = selectedTimeZone }
        day1.timeInMillis = timestamp1
        day2.timeInMillis = timestamp2
        return day1[Calendar.YEAR] == day2[Calendar.YEAR]
                && day1[Calendar.DAY_OF_YEAR] == day2[Calendar.DAY_OF_YEAR]
    }

    private fun formatWeekday(date: Date?): String {
        return weekdayDateFormat.withTimeZone().formatOrDash(date).capitalize(Locale.ROOT)
    }

    private fun formatMediumDate(date: Date): String {
        return SystemDateFormat.getMediumDateFormat(context).formatOrDash(date)
    }

    /**
     * apply changes the receiver itself, so a shared formatter keeps this zone after the call.
     */
    private fun DateFormat.withTimeZone(): DateFormat {
        return apply {
            timeZone = selectedTimeZone
        }
    }

    private fun DateFormat.formatOrDash(date: Date?): String {
        return date?.let { format(it) } ?: "-"
    }

    companion object {

        /**
         * 24 hours, which is 86,400,000 ms.
         */
        private val oneDayMillis = TimeUnit.HOURS.toMillis(24)

        /**
         * Epoch milliseconds do not depend on the zone, so this equals the current system time.
         */
        val nowMillis: Long get() = Calendar.getInstance()
            .apply { timeZone = utcTimeZone }
            .timeInMillis

        private val utcTimeZone: TimeZone = TimeZone.getTimeZone("UTC")
        val dayTimeFormat: DateFormat = SimpleDateFormat("EEE, d MMM, hh:mm aa", Locale.getDefault())
        val timeFormat: DateFormat = SimpleDateFormat("hh:mm aa", Locale.getDefault())

        /**
         * 'Z' is a quoted literal, so an offset in the text is not read; the UTC zone set in init
         * decides how the text is read and written.
         */
        val isoUtcFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        private val isoUtcFormatSecondary: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        private val monthDayFormat: DateFormat = SimpleDateFormat("MMM d")
        private val localDateTimeFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd & hh:mm aa", Locale.getDefault())
        private val shortDateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        private val weekdayDateFormat: DateFormat = SimpleDateFormat("EEEE, dd MMMM ")

        /**
         * Runs after the formatters above are created and pins the two ISO formats to UTC and the
         * local format to the device zone.
         */
        init {
            isoUtcFormat.timeZone = utcTimeZone
            isoUtcFormatSecondary.timeZone = utcTimeZone
            localDateTimeFormat.timeZone = TimeZone.getDefault()
        }
    }
}
