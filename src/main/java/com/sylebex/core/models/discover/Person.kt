/*
 * Realm-stored person entry that Gson fills from snake_case JSON keys, where only type and id are
 * persisted and the ignored profile fields live on the in-memory object. The init block copies the
 * constructor arguments into the properties. Equality and hashing both rest on type, id and mutual
 * connection count.
 */
package com.sylebex.core.models.discover

import com.sylebex.core.models.Identified
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import java.util.Objects

open class Person(
        type: String = "",
        _id: String = "",
        mutualConnectionsCount: Int? = null,
        firstName: String? = null,
        lastName: String? = null,
        jobTitle: String? = null,
        companyName: String? = null,
        avatarUrl: String? = null,
        seekingTopicIds: Array<String>? = null,
        offeringTopicIds: Array<String>? = null
) : RealmObject(), Identified {

    companion object

    @SerializedName("type")
    var type: String
    @SerializedName("id")
    var _id: String
    // Only type and id are stored in Realm
    @Ignore
    @SerializedName("mutual_connections_count")
    var mutualConnectionsCount: Int?
    @Ignore
    @SerializedName("first_name")
    var firstName: String?
    @Ignore
    @SerializedName("last_name")
    var lastName: String?
    @Ignore
    @SerializedName("job_title")
    var jobTitle: String?
    @Ignore
    @SerializedName("company_name")
    var companyName: String?
    @Ignore
    @SerializedName("avatar_url")
    var avatarUrl: String?
    @Ignore
    @SerializedName("seeking_topic_ids")
    var seekingTopicIds: Array<String>?
    @Ignore
    @SerializedName("offering_topic_ids")
    var offeringTopicIds: Array<String>?

    override val id: String
        get() = _id

    // First and last name, or whichever one is set
    fun getFullName(): String {
        // With both names set this gives "A B"; otherwise the else branch falls through firstName,
        // then lastName, then "", so firstName "A" alone gives "A" and no names gives "".
        return if (this.firstName != null && this.lastName != null) {
            "${this.firstName!!} ${this.lastName!!}"
        } else null ?: this.firstName ?: this.lastName ?: ""
    }

    /**
     * Names, job, company, avatar and topic lists are not compared, so two persons differing only
     * there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so an instance of a subclass is never equal.
        if (other == null || javaClass != other.javaClass) return false
        val person = other as Person?
        if (type != person!!.type || _id != person._id ||
                mutualConnectionsCount != person.mutualConnectionsCount) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, so equal persons share a hash code.
        return Objects.hash(type, _id, mutualConnectionsCount)
    }

    /**
     * The properties have no initializers, so these assignments are what give each one its
     * constructor value.
     */
    init {
        this.type = type
        this._id = _id
        this.mutualConnectionsCount = mutualConnectionsCount
        this.firstName = firstName
        this.lastName = lastName
        this.jobTitle = jobTitle
        this.companyName = companyName
        this.avatarUrl = avatarUrl
        this.seekingTopicIds = seekingTopicIds
        this.offeringTopicIds = offeringTopicIds
    }
}
