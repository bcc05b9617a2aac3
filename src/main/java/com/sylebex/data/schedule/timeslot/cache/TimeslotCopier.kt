/*
 * Lets an incoming session inherit values from the stored session with the same id. It takes the
 * stored calendar event when the stored one is non-null, and it takes any non-null stored video
 * URLs.
 */
package com.sylebex.data.schedule.timeslot.cache

import com.sylebex.core.models.agenda.session.Session
import io.realm.Realm

class TimeslotCopier : TimeslotLinker() {

    override fun copyLinks(db: Realm, timeslot: Session) {
        val event = db.where(Session::class.java)
            .equalTo("_id", timeslot.id)
            .findFirst()?.calendarEvent

        if (event != null) {
            timeslot.calendarEvent = event
        }

    }

    override fun copyFields(db: Realm, timeslot: Session) {
        val stored = db.where(Session::class.java)
            .equalTo("_id", timeslot.id)
            .findFirst()

        // A non-null stored URL replaces the incoming value. A null stored URL, or no stored row
        // at all, keeps the incoming URL.
        stored?.livestreamUrl?.let { timeslot.livestreamUrl = it }

        stored?.vimeoUrl?.let { timeslot.vimeoUrl = it }

        stored?.staticVideoUrl?.let { timeslot.staticVideoUrl = it }
    }
}
