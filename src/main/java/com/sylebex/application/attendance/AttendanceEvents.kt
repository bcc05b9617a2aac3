/*
 * Declares the analytics events for attendance screens. Email actions take the whole Attendance,
 * while search taps take an attendance id and an optional filter id; the CountryTapFactory events
 * are inherited.
 */
package com.sylebex.application.attendance

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent
import com.sylebex.application.analytics.search.CountryTapFactory
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.themefilter.ListingIntent

interface AttendanceEvents : CountryTapFactory {
    fun copyEmail(attendance: Attendance): AnalyticsEvent

    fun sendEmail(attendance: Attendance): AnalyticsEvent

    fun searchIndustry(attendanceId: String, industryId: String?): AnalyticsEvent

    fun searchCompany(attendanceId: String): AnalyticsEvent

    fun searchAccreditation(attendanceId: String, publicRoleId: String?): AnalyticsEvent

    fun searchJob(attendanceId: String): AnalyticsEvent

    /**
     * The type decides whether the topic is logged as offering or seeking.
     */
    fun searchTopic(type: ListingIntent, attendanceId: String, topicId: String?): AnalyticsEvent
}
