/*
 * Models one hit from a search index as plain nested data classes, which Gson fills from the JSON
 * keys named in each @SerializedName. Some Kotlin names differ from their keys, such as topics and
 * format. Its only behaviour is id, which exposes _id through Identified so generic code can key
 * hits by it. Times and URLs stay raw strings, and nothing here parses them.
 */
package com.sylebex.data.search.timeslot

import com.sylebex.core.models.Identified
import com.google.gson.annotations.SerializedName

/**
 * One hit of the schedule_timeslot search index, read by Gson. Every parameter has a default, so
 * fields absent from the hit JSON keep these defaults.
 */
data class TimeslotHit(

    @SerializedName("id")
    val _id: String = "",

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("starts_at")
    val startsAt: String? = null,

    @SerializedName("ends_at")
    val endsAt: String? = null,

    @SerializedName("conference_topics")
    val topics: ArrayList<ConferenceTopic>? = null,

    @SerializedName("location")
    val location: Location? = null,

    @SerializedName("schedule_track")
    val scheduleTrack: ScheduleTrack? = null,

    @SerializedName("schedule_tracks")
    val scheduleTracks: ArrayList<ScheduleTrack>? = null,

    @SerializedName("calendar_event_id")
    val calendarEventId: String? = null,

    @SerializedName("youtube_url")
    val youtubeUrl: String? = null,

    @SerializedName("facebook_url")
    val facebookUrl: String? = null,

    @SerializedName("vimeo_url")
    val vimeoUrl: String? = null,

    @SerializedName("timeslot_participations")
    val timeslotParticipations: ArrayList<Participation>? = null,

    @SerializedName("calendar_event_format")
    val format: Format? = null
) : Identified {

    /**
     * Reads _id straight through with no fallback, so a hit without an id returns the constructor
     * default.
     */
    override val id: String
        get() = _id

    /**
     * Only id is read here, and Gson drops any other keys in this object.
     */
    data class ConferenceTopic(
        @SerializedName("id")
        val id: String? = null
    )

    data class Location(
        @SerializedName("id")
        val id: String? = null,

        @SerializedName("name")
        val name: String? = null
    )

    /**
     * Used both as the single schedule_track and in the schedule_tracks list, and either one can
     * be absent on its own.
     */
    data class ScheduleTrack(
        @SerializedName("id")
        val id: String? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("description")
        val description: String? = null
    )

    /**
     * attendanceId and createdAt are kept as unparsed strings.
     */
    data class Participation(
        @SerializedName("id")
        val id: String? = null,

        @SerializedName("attendance_id")
        val attendanceId: String? = null,

        @SerializedName("created_at")
        val createdAt: String? = null
    )

    data class Format(
        @SerializedName("id")
        val id: String? = null
    )
}
