/*
 * Turns a timeslot search hit into a Session. convert copies the plain fields and parses the ISO
 * UTC timestamps, then hands each nested part (topics, venue, tracks, calendar event,
 * participations) to a private helper that fills the new session in place. Null strings become
 * empty, null or blank dates become null, and null collections add nothing.
 */
package com.sylebex.features.search.mapping

import com.sylebex.core.models.Converter
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.agenda.session.TimeslotParticipation
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.core.models.venue.Venue
import com.sylebex.data.DateFormatter
import com.sylebex.data.search.timeslot.TimeslotHit

class SearchHitMapper : Converter<TimeslotHit, Session> {

    override fun convert(from: TimeslotHit) = with(from) {
        // The hit's times are read into locals before Session().apply, because inside apply the
        // names startsAt and endsAt refer to the session's own properties.
        val fromStartsAt = startsAt
        val fromEndsAt = endsAt
        Session().apply {
            _id = from.id
            title = from.title.orEmpty()
            description = from.description.orEmpty()
            // A null or blank value gives null and is never passed to the parser.
            startsAt = if (fromStartsAt.isNullOrBlank()) null else DateFormatter.isoUtcFormat.parse(fromStartsAt)
            endsAt = if (fromEndsAt.isNullOrBlank()) null else DateFormatter.isoUtcFormat.parse(fromEndsAt)
            visible = true
            addTags(this, from.topics)
            addOwner(this, from.location)
            addAttachment(this, from.scheduleTrack)
            addAttachments(this, from.scheduleTracks)
            addDescription(this, from.calendarEventId)
            youtubeUrl = from.youtubeUrl
            facebookUrl = from.facebookUrl
            vimeoUrl = from.vimeoUrl
            addEntries(this, from.timeslotParticipations)
            calendarEventFormatId = from.format?.id
        }
    }

    /**
     * Topics with a null id are dropped first, as schedule tracks are, so the forced id below
     * cannot fail.
     */
    private fun addTags(session: Session, topics: ArrayList<TimeslotHit.ConferenceTopic>?) {
        topics?.let { entries ->
            session.conferenceTopicIds.addAll(
                entries.filter { null != it.id }.map { TopicEntry(_id = it.id!!) }
            )
        }
    }

    private fun addOwner(session: Session, location: TimeslotHit.Location?) {
        location?.let { it ->
            val venue = Venue()
            // A missing id or name becomes an empty string, so any non-null location yields a
            // venue, even one with no data.
            venue._id = it.id.orEmpty()
            venue.name = it.name.orEmpty()
            session.location = venue
        }
    }

    /**
     * Sets the single primary track, with each missing field made empty; scheduleTrackIds, filled
     * by addAttachments, is separate from it.
     */
    private fun addAttachment(session: Session, scheduleTrack: TimeslotHit.ScheduleTrack?) {
        scheduleTrack?.let { record ->
            session.scheduleTrack =
                Track(
                    _id = record.id.orEmpty(),
                    name = record.name.orEmpty(),
                    description = record.description.orEmpty()
                )
        }
    }

    private fun addAttachments(session: Session, records: ArrayList<TimeslotHit.ScheduleTrack>?) {
        // Tracks with a null id are skipped, so the forced unwrap cannot throw; for example, ids
        // [a, null, b] append two tracks to what the list already holds.
        records?.let { entries ->
            session.scheduleTrackIds.addAll(
                entries.filter { null != it.id }.map { Track(_id = it.id!!) }
            )
        }
    }

    private fun addDescription(session: Session, calendarEventId: String?) {
        // A null or blank id leaves calendarEvent unset; otherwise the new event carries only the
        // id.
        if (!calendarEventId.isNullOrBlank()) {
            session.calendarEvent = Event().apply {
                _id = calendarEventId
            }
        }
    }

    private fun addEntries(session: Session, participations: ArrayList<TimeslotHit.Participation>?) {
        participations?.let { dataSourceParticipations ->
            val grants = dataSourceParticipations.map { participation: TimeslotHit.Participation ->
                with(participation) {
                    // createdAt is read into a local before apply for the same reason of name
                    // shadowing as in convert.
                    val fromCreatedAt = createdAt
                    TimeslotParticipation().apply {
                        // Missing participation and attendance ids become empty strings, and each
                        // participation maps to exactly one TimeslotParticipation.
                        this.id = participation.id.orEmpty()
                        attendance = Attendance().apply {
                            _id = participation.attendanceId.orEmpty()
                        }
                        createdAt = if (fromCreatedAt.isNullOrBlank()) null else DateFormatter.isoUtcFormat.parse(fromCreatedAt)
                    }
                }
            }

            session.timeslotParticipations.addAll(grants)
        }
    }
}
