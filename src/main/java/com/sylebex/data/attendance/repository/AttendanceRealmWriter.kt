/*
 * Merges an incoming Attendance with the Realm before it is written. update looks up the stored
 * copy by _id, then replaces nested topic, public role, industry, country and related-attendance
 * objects with stored rows found by id or, failing that, by name. It also overlays phone and city
 * values held in the local Attendee session. Stored values fill gaps in the incoming entity, and a
 * few fields are always taken from the stored copy. Stale synced notes and social accounts are
 * deleted and the remaining ones are stamped with their parent id, so the caller must hold a Realm
 * write transaction.
 */
package com.sylebex.data.attendance.repository

import com.sylebex.core.models.Identified
import com.sylebex.core.models.record.AttendanceRecord
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.country.Country
import com.sylebex.core.models.industry.Company
import com.sylebex.core.models.publicrole.Tag
import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.core.models.user.Attendee
import com.sylebex.core.models.user.SocialAccount
import com.sylebex.core.models.user.UserProfile
import com.sylebex.core.f.stripAccents
import com.sylebex.data.base.RealmEntityMapper
import timber.log.Timber
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.oneOf

internal class AttendanceRealmWriter: RealmEntityMapper<Attendance>() {

    /**
     * savedItem is read once and handed to the session, speaker and field steps; when it is null,
     * only the merge from the stored copy is skipped and every other step still runs.
     */
    override fun update(entity: Attendance, db: Realm) {
        val id = entity.id
        val savedItem = db.where(Attendance::class.java)
                .equalTo("_id", id).findFirst()
        saveSession(entity.person, savedItem, db)
        resolveTopics(entity.seekingTopics, db)
        resolveTopics(entity.offeringTopics, db)
        resolvePublicRole(entity, db)
        resolveIndustry(entity, db)
        resolveRelatedAttendances(entity, db)
        applySessionSettings(entity, db)
        // mergeSpeakers reads savedItem's social accounts itself, since mergeFields never touches
        // them.
        mergeSpeakers(entity, savedItem, db)

        if (savedItem != null) {
            mergeFields(entity, savedItem)
        }
        // saveNotes must follow mergeFields: when no notes came in, copyNotesIfEmpty has just
        // added the stored notes, so their ids are kept and they escape deletion; run earlier, an
        // empty incoming list would delete every synced note record of this attendance.
        saveNotes(entity, db)
    }

    /**
     * Called only when a stored copy exists. Most copies happen only when the incoming value is
     * empty, null or zero, so server values win when present, but primary, secondary,
     * mutualAttendeeConnections and mutualSocialConnections are always replaced by stored values.
     */
    private fun mergeFields(source: Attendance, current: Attendance) {
        copyRelatedIfEmpty(source, current)
        copyMissingSource(source, current)
        copyPrimaryField(source, current)
        copySecondaryField(source, current)
        copyNotesIfEmpty(source, current)
        copyScheduleFields(source, current)
        copyMissingLists(source, current)
        // An oref of 0 counts as unset and is taken from the stored copy.
        if (source.oref == 0) {
            source.oref = current.oref
        }
    }

    private fun copyMissingLists(source: Attendance, current: Attendance) {
        if (source.seekingTopics.isNullOrEmpty()) {
            source.seekingTopics = current.seekingTopics
        }
        if (source.offeringTopics.isNullOrEmpty()) {
            source.offeringTopics = current.offeringTopics
        }
    }

    /**
     * Overwrites unconditionally, so the server's primary and secondary values never survive a
     * merge with a stored copy.
     */
    private fun copyScheduleFields(source: Attendance, savedItem: Attendance) {
        source.primary = savedItem.primary
        source.secondary = savedItem.secondary
    }

    private fun copyNotesIfEmpty(source: Attendance, current: Attendance) {
        if (source.notes.isEmpty()) {
            source.notes.addAll(current.notes)
        }
    }

    // Returns true when the social accounts were taken over from the saved item.
    private fun copyDetailsIfEmpty(entity: Attendance, savedItem: Attendance?): Boolean {
        val socialAccounts = entity.person?.socialAuthentications
        val person = entity.person
        // Applies only when the person exists and arrived without accounts; for example, zero
        // incoming and two stored accounts adds the two and returns true, while one incoming
        // account returns false and copies nothing.
        if (person != null
                && socialAccounts.isNullOrEmpty()) {
            val curAccounts = savedItem?.person?.socialAuthentications
            if (!curAccounts.isNullOrEmpty()) {
                person.socialAuthentications.addAll(curAccounts)
                return true
            }
        }
        return false
    }

    /**
     * Stored records that are synced, of kind Attendance and owned by this id are deleted unless
     * their id came in again; for example, stored notes a, b, c with incoming b deletes a and c.
     */
    private fun saveNotes(entity: Attendance, db: Realm) {
        val noteIds = Identified.toIds(entity.notes)
        Timber.d("Notes from server: $noteIds")
        val removeQuery = db.where(AttendanceRecord::class.java)
                .equalTo("isSynced", true)
                .equalTo("type", AttendanceRecord.Kind.Attendance.name)
                .equalTo("parentId", entity.id)
        // With no incoming notes the not-in filter is skipped, so all synced notes of this
        // attendance are deleted.
        if (noteIds.isNotEmpty()) {
            removeQuery.not().oneOf("_id", noteIds)
        }
        removeQuery.findAll().deleteAllFromRealm()
        // order records each note's position in the incoming list, starting at 0.
        entity.notes.forEachIndexed { index, note ->
            note.parentId = entity.id
            note.type = AttendanceRecord.Kind.Attendance.name
            note.isSynced = true
            note.order = index
        }
    }

    /**
     * The name and sync fields are recomputed on every write from the person's own names and
     * label.
     */
    private fun saveSession(person: UserProfile?, savedItem: Attendance?, db: Realm) {
        if (person == null) return

        val savedPerson = savedItem?.person
        // A stored person whose id differs from the incoming one is deleted from the Realm.
        if (savedPerson != null
                && savedPerson.id != person.id) {
            savedPerson.deleteFromRealm()
        }
        person.name = person.fullName
        person.syncState = person.syncLabel
        person.syncKey = person.firstName.stripAccents()
        person.syncToken = person.lastName.stripAccents()
        resolveCountry(person, db)
    }

    /**
     * Deletes SocialAccount rows linked through extra to this person whose _id is not among the
     * incoming accounts; with no incoming accounts, all of the person's rows are deleted.
     */
    private fun removeStaleSpeakers(person: UserProfile, db: Realm) {
        val authenticatedIds = person.socialAuthentications.map { it.id }.toTypedArray()
        val query = db.where(SocialAccount::class.java)
                .equalTo("extra", person.id)
        if (authenticatedIds.isNotEmpty()) {
            query.not().oneOf("_id", authenticatedIds)
        }
        query.findAll().deleteAllFromRealm()
    }

    private fun resolveCountry(person: UserProfile, db: Realm) {
        person.country?.let { country ->
            val rawId = country.id
            val rawName = country.name
            var matchingEntity: Country? = null
            // The id takes precedence: the name lookup runs only when the id is blank, and a
            // failed id lookup does not fall back to the name.
            if (rawId.isNotBlank()) {
                matchingEntity = db.where(Country::class.java)
                        .equalTo("_id", rawId).findFirst()
            } else if (rawName.isNotBlank()) {
                Timber.d("Solving country for name: $rawName")
                matchingEntity = db.where(Country::class.java)
                        .equalTo("name", rawName).findFirst()
            }

            // With no match, the incoming country object stays in place.
            if (matchingEntity != null) {
                person.country = matchingEntity
            }
        }
    }

    /**
     * Entries are replaced in place at their index, so list order is kept; unmatched entries stay
     * as received.
     */
    private fun resolveTopics(topics: RealmList<TopicEntry>, db: Realm) {
        if (!topics.isEmpty()) {
            topics.forEachIndexed { index, topic ->
                val rawId = topic.id
                val rawName = topic.topic?.name
                var matchingEntity: TopicEntry? = null
                if (rawId.isNotBlank()) {
                    matchingEntity = db.where(TopicEntry::class.java)
                            .equalTo("_id", rawId).findFirst()
                } else if (!rawName.isNullOrBlank()) {
                    Timber.d("Solving topic for name: $rawName")
                    matchingEntity = db.where(TopicEntry::class.java)
                            .equalTo("topic.name", rawName).findFirst()
                }

                if (matchingEntity != null) {
                    topics[index] = matchingEntity
                }
            }
        }
    }

    /**
     * Same id-then-name resolution, but stored Tag rows are matched on the field id rather than
     * _id.
     */
    private fun resolvePublicRole(attendance: Attendance, db: Realm) {
        attendance.publicRole?.let { publicRole ->
            val rawId = publicRole.id
            val rawName = publicRole.publicRoleType?.name
            var matchingEntity: Tag? = null
            if (rawId.isNotBlank()) {
                matchingEntity = db.where(Tag::class.java)
                        .equalTo("id", rawId).findFirst()
            } else if (!rawName.isNullOrBlank()) {
                Timber.d("Solving public role for name: $rawName")
                matchingEntity = db.where(Tag::class.java)
                        .equalTo("publicRoleType.name", rawName).findFirst()
            }

            if (matchingEntity != null) {
                attendance.publicRole = matchingEntity
            }
        }
    }

    private fun resolveIndustry(attendance: Attendance, db: Realm) {
        attendance.conferenceIndustry?.let { industry ->
            val rawId = industry.id
            val rawName = industry.industry?.name
            var matchingEntity: Company? = null
            if (rawId.isNotBlank()) {
                matchingEntity = db.where(Company::class.java)
                        .equalTo("_id", rawId).findFirst()
            } else if (!rawName.isNullOrBlank()) {
                Timber.d("Solving industry for name: $rawName")
                matchingEntity = db.where(Company::class.java)
                        .equalTo("_industry._name", rawName).findFirst()
            }

            // A matched Company whose industry is null is ignored, and the incoming object is
            // kept.
            if (matchingEntity?.industry != null) {
                attendance.conferenceIndustry = matchingEntity
            }
        }
    }

    /**
     * A mutualConnectionsCount of 0 counts as unset, like oref.
     */
    private fun copyRelatedIfEmpty(source: Attendance, current: Attendance) {
        if (source.topMutualAttendeeConnections.isEmpty()) {
            source.topMutualAttendeeConnections.addAll(current.topMutualAttendeeConnections)
        }
        if (source.mutualConnectionsCount == 0) {
            source.mutualConnectionsCount = current.mutualConnectionsCount
        }
    }

    /**
     * Matching is by id only; related attendances with no stored row remain the incoming objects.
     */
    private fun resolveRelatedAttendances(attendance: Attendance, db: Realm) {
        val relatedAttendances = attendance.topMutualAttendeeConnections
        if (relatedAttendances.isNotEmpty()) {
            relatedAttendances.forEachIndexed { index, attendance ->
                val rawId = attendance.id
                db.where(Attendance::class.java)
                        .equalTo("_id", rawId).findFirst()?.let {
                    relatedAttendances[index] = it
                }
            }
        }
    }

    /**
     * Uses the first Attendee row; when its id equals this attendance's id, that row's person
     * supplies phoneNumberVerified, city and phoneNumber, overwriting the incoming values.
     */
    private fun applySessionSettings(attendance: Attendance, db: Realm) {
        val attendeeSession = db.where(Attendee::class.java).findFirst()
        val rawId = attendeeSession?.id
        if (attendeeSession != null && rawId == attendance.id) {
            attendeeSession.person?.let { remotePerson ->
                attendance.person?.let { existingPerson ->
                    existingPerson.phoneNumberVerified = remotePerson.phoneNumberVerified
                    existingPerson.city = remotePerson.city
                    existingPerson.phoneNumber = remotePerson.phoneNumber
                }
            }
        }
    }

    private fun mergeSpeakers(entity: Attendance, savedItem: Attendance?, db: Realm) {
        entity.person?.let { person ->
            if (copyDetailsIfEmpty(entity, savedItem)) {
                return
            }
            removeStaleSpeakers(person, db)

            // Each account is linked to the person through extra, the field removeStaleSpeakers
            // queries; a blank displayName is filled from the stored account with the same _id
            // when that one has a non-blank name.
            person.socialAuthentications.forEach { user ->
                user.extra = person.id
                if (user.displayName.isNullOrBlank()) {
                    db.where(SocialAccount::class.java)
                            .equalTo("_id", user.id).findFirst()?.let { saved ->
                                val savedName = saved.displayName
                                if (!savedName.isNullOrBlank()) {
                                    user.displayName = saved.displayName
                                }
                            }
                }
            }
        }
    }

    /**
     * Only a null email is replaced from the stored copy.
     */
    private fun copyMissingSource(entity: Attendance, savedItem: Attendance) {
        if (entity.email == null) {
            entity.email = savedItem.email
        }
    }

    private fun copyPrimaryField(entity: Attendance, savedItem: Attendance) {
        entity.mutualAttendeeConnections = savedItem.mutualAttendeeConnections
    }

    private fun copySecondaryField(entity: Attendance, savedItem: Attendance) {
        entity.mutualSocialConnections = savedItem.mutualSocialConnections
    }
}
