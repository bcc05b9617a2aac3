/*
 * Checks Date values against today, yesterday, now or one another. A null date gives false in each
 * check except isInPast, which treats null as past. isYesterday and isToday use the device zone.
 * isSameDayInZone uses the zone it is given, through java.time on API 26 and above and through
 * Calendar below that.
 */
package com.sylebex.data

import android.os.Build
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun isYesterday(date: Date?): Boolean {
    return if (date != null) {
        // Calendar.add carries across months and years, so on January 1 this gives December 31 of
        // the year before.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        val other = Calendar.getInstance().apply { time = date }
        yesterday.isSameDay(other)
    } else {
        false
    }
}

fun isToday(date: Date?): Boolean {
    return if (date != null) {
        val now = Calendar.getInstance()
        val other = Calendar.getInstance().apply { time = date }
        now.isSameDay(other)
    } else {
        false
    }
}

fun isInPast(date: Date?): Boolean {
    return if (date != null) {
        // Strictly after, so a date equal to the current instant is not yet past.
        Date().after(date)
    } else {
        true
    }
}

fun isNowBetween(start: Date?, end: Date?): Boolean {
    return if (start != null && end != null) {
        val now = Date()
        // Both bounds are exclusive.
        now.after(start) && now.before(end)
    }
    else {
        false
    }
}

fun isSameDayInZone(date1: Date?, date2: Date?, zone: TimeZone): Boolean =
    if (date1 != null && date2 != null) {
        // java.time needs API 26; older devices compare year and day-of-year instead, which gives
        // the same result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val dayZone: ZoneId = zone.toZoneId()
            val day1: LocalDate = date1.toInstant().atZone(dayZone).toLocalDate()
            val day2: LocalDate = date2.toInstant().atZone(dayZone).toLocalDate()
            day1.isEqual(day2)
        } else {
            val calendar1 = Calendar.getInstance(zone)
            val calendar2 = Calendar.getInstance(zone)
            calendar1.time = date1
            calendar2.time = date2

            calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                    calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
        }
    } else {
        false
    }

/**
 * Each calendar reports its fields in its own zone, so two calendars in different zones can differ
 * for the same instant.
 */
fun Calendar.isSameDay(other: Calendar): Boolean {
    return this[Calendar.DAY_OF_MONTH] == other[Calendar.DAY_OF_MONTH]
            && this[Calendar.MONTH] == other[Calendar.MONTH]
            && this[Calendar.YEAR] == other[Calendar.YEAR]
}
