/*
 * Gson-deserialized Realm model of a schedule session that backs the Editable and Schedulable
 * members. Keys ending in _id or _ids fill related Venue, Track, Event and TopicEntry objects and
 * lists instead of plain strings. The date getters and the id and name properties pass the stored
 * fields through unchanged. The linked calendar event alone decides isEnabled, isCalendarEvent()
 * and isPublicAvailable().
 */
package com.sylebex.core.models.agenda.session

import com.sylebex.core.models.agenda.track.Track
import com.sylebex.core.models.editable.Editable
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.core.models.venue.Venue
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Every parameter has a default, so Kotlin generates the no-argument constructor that Realm needs,
 * and the class stays open so Realm can subclass it.
 */
open class Session(
    @SerializedName("id") var _id: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("description") var description: String? = "",
    @SerializedName("starts_at") override var startsAt: Date? = null,
    @SerializedName("ends_at") override var endsAt: Date? = null,
    @SerializedName("visible") var visible: Boolean = false,
    @SerializedName("conference_topic_ids") var conferenceTopics: RealmList<TopicEntry> = RealmList(),
    @SerializedName("location_id") var location: Venue? = null,
    @SerializedName("schedule_track_id") var scheduleTrack: Track? = null,
    @SerializedName("schedule_track_ids") var scheduleTracks: RealmList<Track> = RealmList(),
    @SerializedName("calendar_event_id") var calendarEvent: Event? = null,
    @SerializedName("youtube_url") var youtubeUrl: String? = null,
    @SerializedName("facebook_url") var facebookUrl: String? = null,
    @SerializedName("vimeo_url") var vimeoUrl: String? = null,
    @SerializedName("livestream_url") var livestreamUrl: String? = null,
    @SerializedName("timeslot_participations") var timeslotParticipations: RealmList<TimeslotParticipation> = RealmList(),
    @SerializedName("appearance_id") var appearanceId: String? = null,
    @SerializedName("calendar_event_format_id") var calendarEventFormatId: String? = null,
    @SerializedName("static_video_url") var staticVideoUrl: String? = null,
    override var summary: String? = null,
    override var notes: String? = null
) : RealmObject(), Editable, Schedulable {

    val isSessionOnline: Boolean get() {
        return title.isBlank()
    }

    // _id stays the serialized field, and this read-only id exposes it to the interfaces.
    override val id: String get() {
        return _id
    }

    /** The topics as listed under conference_topic_ids. */
    val conferenceTopicIds: RealmList<TopicEntry> get() = conferenceTopics

    /** The tracks as listed under schedule_track_ids. */
    val scheduleTrackIds: RealmList<Track> get() = scheduleTracks

    // name mirrors title, so a blank title gives a blank name.
    override val name: String get() {
        return title
    }

    // Nullable: without an end time this returns null, and callers must handle it.
    override fun getEndDate(): Date? {
        return endsAt
    }

    override fun getStartDate(): Date? {
        return startsAt
    }

    /** Pinned, as every schedule item reports it: the session's calendar event is pinned. */
    override val isEnabled: Boolean get() = calendarEvent?.isEnabled == true

    // True whenever a calendar event is linked, whatever its own flags are.
    open fun isCalendarEvent(): Boolean {
        return calendarEvent != null
    }

    // A null calendar event or a false isTimeslot both give false.
    override fun isPublicAvailable(): Boolean {
        return calendarEvent?.isTimeslot == true
    }

    // Empty companion object that companion extension functions can attach to.
    companion object
}
