/*
 * Realm-persisted attendee that Gson fills from the JSON keys in @SerializedName, tying together a
 * person profile, ticket, topic lists, industry and public role; the getters derive their values
 * on each call and store nothing.
 */
package com.sylebex.core.models.user

import com.sylebex.core.models.industry.Company
import com.sylebex.core.models.publicrole.Tag
import com.sylebex.core.models.topic.TopicEntry
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class Attendee(
        @SerializedName("id")
        var _id: String = "",
        @SerializedName("person_id")
        var personId: String = "",
        @SerializedName("qr_code")
        var qrCode: String? = null,
        @SerializedName("ticket")
        var ticket: Ticket? = null,
        @SerializedName("oref")
        var oref: Int = 0,
        @SerializedName("seeking_topic_ids")
        var seekingTopics: RealmList<TopicEntry> = RealmList(),
        @SerializedName("offering_topic_ids")
        var offeringTopics: RealmList<TopicEntry> = RealmList(),
        @SerializedName("onboarded")
        var onboarded: Boolean = false,
        @SerializedName("checked_in_at")
        var checkedInAt: Date? = null,
        @SerializedName("person")
        var person: UserProfile? = null,
        @SerializedName("conference_industry_id")
        var conferenceIndustry: Company? = null,
        @SerializedName("public_role_id")
        var publicRole: Tag? = null
) : RealmObject() {
    /**
     * Read-only alias for _id, which Gson fills from the id key.
     */
    val id: String get() = _id

    /**
     * Each call builds a new list of every TopicEntry's id, which is empty when the source list is
     * empty.
     */
    val seekingTopicNames: List<String> get() = seekingTopics.map { it.id }
    val offeringTopicNames: List<String> get() = offeringTopics.map { it.id }

    /**
     * Reads the person's phoneNumberVerified, not the onboarded field; a null person gives false.
     */
    fun isPersonOnboarded() = person?.phoneNumberVerified == true
    fun hasPersonName() = person?.id?.isNotBlank() ?: false

    companion object
}
