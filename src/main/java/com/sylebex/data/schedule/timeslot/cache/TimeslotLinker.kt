/*
 * Before a session is saved, this replaces its nested room, tracks, topics, attendances and
 * calendar event with the managed Realm objects that share their ids, so the stored session points
 * at existing rows. update runs the linking steps and then calls copyFields. copyLinks and
 * copyFields are empty hooks for subclasses to fill, and copyLinks is reached only when the
 * session has no calendar event or that event has no id.
 */
package com.sylebex.data.schedule.timeslot.cache

import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.agenda.track.Track
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.schedule.Event
import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.core.models.venue.Venue
import com.sylebex.data.base.RealmEntityMapper
import io.realm.Realm

open class TimeslotLinker : RealmEntityMapper<Session>() {

    override fun update(entity: Session, db: Realm) {
        linkRoom(db, entity)
        linkTracks(db, entity)
        linkTopics(db, entity)
        linkParticipants(db, entity)
        linkVenue(db, entity)
        copyFields(db, entity)
    }

    open fun copyLinks(db: Realm, timeslot: Session) {}
    open fun copyFields(db: Realm, timeslot: Session) {}

    private fun linkTracks(db: Realm, timeslot: Session) {
        val track = timeslot.scheduleTracks
        val end = track.size
        // Entries are replaced by index, so list order is kept; null entries and ids with no
        // stored match stay as they are.
        for (i in 0 until end) {
            val copy = track[i] ?: continue
            db.where(Track::class.java)
                .equalTo("_id", copy.id)
                .findFirst()?.let {
                    track[i] = it
                }
        }
        // The single primary track is resolved on its own, apart from the track list.
        db.where(Track::class.java)
            .equalTo("_id", timeslot.scheduleTrack?.id)
            .findFirst()?.let {
                timeslot.scheduleTrack = it
            }

    }

    private fun linkRoom(db: Realm, timeslot: Session) {
        // A session with no location, or with a location that has no id, keeps its location
        // unchanged.
        val room = timeslot.location ?: return
        val id = room.id ?: return
        db.where(Venue::class.java)
            .equalTo("_id", id)
            .findFirst()?.let {
                timeslot.location = it
            }
    }

    private fun linkTopics(db: Realm, timeslot: Session) {
        val topics = timeslot.conferenceTopics
        val end = topics.size
        for (i in 0 until end) {
            val topic = topics[i] ?: continue
            db.where(TopicEntry::class.java)
                .equalTo("_id", topic.id)
                .findFirst()?.let {
                    topics[i] = it
                }
        }
    }

    private fun linkParticipants(db: Realm, timeslot: Session) {
        val participations = timeslot.timeslotParticipations
        val end = participations.size
        // Only the attendance inside each participation is swapped, never the participation object
        // itself.
        for (i in 0 until end) {
            val participant = participations[i] ?: continue
            db.where(Attendance::class.java)
                .equalTo("_id", participant.attendance?.id)
                .findFirst()?.let {
                    participations[i]?.attendance = it
                }
        }
    }

    private fun linkVenue(db: Realm, session: Session) {
        val calendarEvent = session.calendarEvent
        val calendarEventId = calendarEvent?.id
        if(calendarEvent != null && calendarEventId != null) {
            db.where(Event::class.java)
                .equalTo("_id", calendarEventId)
                .findFirst()
                ?.let { session.calendarEvent = it }
        } else {
            // Without an event id there is nothing to look up, so the subclass hook may take the
            // event from the stored session instead.
            copyLinks(db, session)
        }

    }
}
