package com.sylebex.core.models.contact

import com.sylebex.core.models.Identified
import com.sylebex.core.models.Optional
import com.sylebex.core.models.agenda.session.TimeslotParticipation
import com.sylebex.core.models.common.Editable2
import com.sylebex.core.models.industry.Company
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.core.models.record.AttendanceRecord
import com.sylebex.core.models.publicrole.Tag as PublicRole
import com.sylebex.core.models.topic.TopicEntry
import com.sylebex.core.models.user.UserProfile
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm entity that Gson fills directly. Every parameter has a default, so a no-arg constructor
 * exists for Realm.
 */
open class Attendance(
        /** JSON "id" */
        @SerializedName("id")
        var _id: String = "",

        /** object reference to serialize */
        @SerializedName("oref")
        var oref: Int = 0,

        // search topics
        @SerializedName("seeking_topic_ids")
        var seekingTopics: RealmList<TopicEntry> = RealmList(),
        @SerializedName("offering_topic_ids")
        var offeringTopics: RealmList<TopicEntry> = RealmList(),

        @SerializedName("deleted_at")
        private var deletedAt: String? = null,

        @SerializedName("hidden")
        private var hidden: Boolean = false,

        @SerializedName("person")
        var person: UserProfile? = null,

        @SerializedName("public_role_id")
        var publicRole: PublicRole? = null,

        @SerializedName("conference_industry_id")
        var conferenceIndustry: Company? = null,

        @SerializedName("mutual_connections_count")
        var mutualConnectionsCount: Int = 0,

        @SerializedName("top_mutual_attendee_connections")
        var topMutualAttendeeConnections: RealmList<Attendance> = RealmList(),

        /** flag to determine chat action availability */
        @SerializedName("chat_available")
        private var chatAvailable: Boolean = true,

        @SerializedName("email")
        var email: String? = null,

        notes: RealmList<AttendanceRecord> = RealmList(),

        var mutualAttendeeConnections: RealmList<Attendance> = RealmList(),
        var mutualSocialConnections: RealmList<User> = RealmList(),

        override var primary: String? = null,
        override var secondary: String? = null
) : RealmObject(), Identified, Editable2, Nameable {

    /** Builds an attendance for the given person only. */
    constructor(user: UserProfile?) : this(person = user)

    /** @return notes object */
    @SerializedName("notes")
    var notes: RealmList<AttendanceRecord> = notes
        // Only this class can replace the list; callers can still change its contents.
        private set

    /**
     * @return true if chat is available and the attendee is not deleted, otherwise false
     */
    val isAvailable: Boolean
        get() = chatAvailable && deletedAt == null

    /**
     * @return true if the attendee has a profile and is neither deleted nor hidden
     */
    fun hasMissingEmail(): Boolean {
        // Blank deletedAt counts as not deleted here.
        return person != null && deletedAt.isNullOrBlank() && !hidden
    }

    fun hasTopics(): Boolean {
        return mutualAttendeeConnections.isNotEmpty() || mutualSocialConnections.isNotEmpty()
    }

    /**
     * Maps mutual attendee connections to the avatar urls of their profiles.
     *
     * @return optional avatar url per connection, empty when missing or blank
     */
    fun getCompanyNames(): List<Optional<String>> {
        return mutualAttendeeConnections
                .map { attendance ->
                    val avatarUrl = attendance.person?.avatarUrl
                    // Blank urls become empty, so callers only need to check for presence.
                    if (avatarUrl.isNullOrBlank()) {
                        Optional.empty()
                    } else {
                        Optional.of(avatarUrl)
                    }
                }
                .toList()
    }

    /**
     * Converts avatar urls for social links
     *
     * @return optional avatar url per social connection
     */
    fun getSocialConnectionNames(): List<Optional<String>> {
        // Unlike getCompanyNames, blank urls are kept as present values.
        return mutualSocialConnections.map { user -> Optional.of(user.avatarUrl) }.toList()
    }

    /**
     * Returns all of the topics that the attendee may have, without duplicate ids.
     *
     * @return offered topics followed by seeking topics, or empty if no topics found
     */
    fun getUniqueTopics(): List<TopicEntry> {
        // distinctBy keeps the first entry per id, so offered entries win. Example: offering [a,
        // b] and seeking [b, c] give [a, b (offered), c].
        return (offeringTopics + seekingTopics).distinctBy { topicEntry -> topicEntry.id }
    }

    /**
     * Get unique ID for the topics of the attendee.
     *
     * @return topic ids
     */
    fun getTopicIds(): List<String> {
        // Ids keep the order and uniqueness of getUniqueTopics.
        return getUniqueTopics()
                .map { topicEntry -> topicEntry.id }
                .toList()
    }

    override val id: String get() {
        return _id
    }

    override val name: String get() {
        // An attendance with no profile gets an empty name instead of null.
        return person?.name ?: ""
    }

    companion object {

        /**
         * Converts a list of participations into a list of attendances.
         *
         * @return list of all attendees with a profile for the participants provided
         */
        fun fromParticipations(participations: List<TimeslotParticipation>): List<Attendance> {
            // Drops participations without an attendance, and attendances without a profile, such
            // as id-only ones. The input order is kept.
            return participations
                    .mapNotNull { timeslotParticipation -> timeslotParticipation.attendance }
                    .filter { attendance -> attendance.person != null }
                    .toList()
        }
    }


}
