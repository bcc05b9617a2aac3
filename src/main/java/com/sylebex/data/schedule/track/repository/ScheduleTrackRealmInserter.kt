/*
 * Mapper run on each track inside the save transaction. It swaps the track's default location for
 * the matching Venue already stored in Realm.
 */
package com.sylebex.data.schedule.track.repository

import com.sylebex.core.models.agenda.track.Track
import com.sylebex.core.models.venue.Venue
import com.sylebex.data.base.RealmEntityMapper
import io.realm.Realm

class ScheduleTrackRealmInserter : RealmEntityMapper<Track>() {
    override fun update(entity: Track, db: Realm) {
        this.linkTimeslot(entity, db)
    }

    /**
     * Nothing changes when the track has no default location or no stored venue has its id.
     */
    private fun linkTimeslot(track: Track, db: Realm) {

        val venue = track.getDefaultLocation()

        if (venue != null) {
            val location = db.where(Venue::class.java)
                    .equalTo("_id", venue.id)
                    .findFirst()

            if (location != null) {
                track.setDefaultLocationSafe(location)
            }
        }
    }
}
