/*
 * Builds attendance analytics events in two shapes. Email events use attendanceParams, which is
 * tagged with component People and derived from an Attendance. Search-tap events use baseParams,
 * which is tagged with component Attendance, plus a name, the attendance id and optional filter
 * ids. Each call makes a new map and wraps it with the event name in an AnalyticsEvent, and
 * country-tap events are forwarded to the injected CountryTapFactory.
 */
package com.sylebex.application.attendance

import com.sylebex.application.analytics.firebase.event.AnalyticsEvent
import com.sylebex.application.analytics.search.CountryTapFactory
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.themefilter.ListingIntent

class AttendanceEventsImpl(
    headerFactory: CountryTapFactory,
) : AttendanceEvents, CountryTapFactory by headerFactory {

    override fun copyEmail(attendance: Attendance): AnalyticsEvent {
        val event = "CopyEmail"
        val params = attendanceParams(attendance)

        return AnalyticsEvent(event, params)
    }

    override fun sendEmail(attendance: Attendance): AnalyticsEvent {
        val event = "SendEmail"
        val params = attendanceParams(attendance)

        return AnalyticsEvent(event, params)
    }

    private fun attendanceParams(attendance: Attendance) =
        hashMapOf(
            "component" to "People",
            "attendance_id" to attendance.id,
        ).apply {
            // attendee_type is added only when the public role, its value and that value's name
            // are all present and the name is not blank; otherwise the map keeps just component
            // and attendance_id.
            attendance.publicRole?.publicRoleValue?.name?.takeIf { (it.isNotBlank()) }?.let { put("attendee_type", it) }
        }

    override fun searchAccreditation(attendanceId: String, publicRoleId: String?): AnalyticsEvent {
        val event = "AttendanceAccreditationTap"
        val params = baseParams().apply {
            put("name", "Search Accreditation")
            put("attendance_id", attendanceId)
            // The map's values are non-null String, so each optional id is added only when present
            // instead of being stored as null.
            publicRoleId?.let { put("public_role_id", it) }
        }

        return AnalyticsEvent(event, params)
    }

    override fun searchJob(attendanceId: String): AnalyticsEvent {
        val event = "AttendanceJobTap"
        val params = baseParams().apply {
            put("name", "Search Job")
            put("attendance_id", attendanceId)
        }

        return AnalyticsEvent(event, params)
    }

    override fun searchCompany(attendanceId: String): AnalyticsEvent {
        val event = "AttendanceCompanyTap"
        val params = baseParams().apply {
            put("name", "Search Company Name")
            put("attendance_id", attendanceId)
        }

        return AnalyticsEvent(event, params)
    }

    override fun searchTopic(type: ListingIntent, attendanceId: String, topicId: String?): AnalyticsEvent {
        val event = "AttendanceTopicTap"
        val params = baseParams().apply {
            put("name", "Search Interest")
            put("attendance_id", attendanceId)
            topicId?.let { put("conference_topic_id", it) }
            // The when is used as a value with no else branch, so the compiler requires it to
            // cover every ListingIntent case; OFFERING logs offering_topic and SEEKING logs
            // seeking_topic.
            put(
                key = "type",
                value = when (type) {
                    ListingIntent.OFFERING -> "offering_topic"
                    ListingIntent.SEEKING -> "seeking_topic"
                },
            )
        }

        return AnalyticsEvent(event, params)
    }

    override fun searchIndustry(attendanceId: String, industryId: String?): AnalyticsEvent {
        val event = "AttendanceIndustryTap"
        val params = baseParams().apply {
            put("attendance_id", attendanceId)
            put("name", "Search Industry")
            // The industry key here is conference_industry_id, not the industry_id used for
            // appearance events.
            industryId?.let { put("conference_industry_id", it) }
        }

        return AnalyticsEvent(event, params)
    }

    private fun baseParams(): HashMap<String, String> = hashMapOf(
        "component" to "Attendance",
    )
}
