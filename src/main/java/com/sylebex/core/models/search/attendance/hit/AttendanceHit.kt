/*
 * Represents one person result from an attendance search, filled by Gson from the JSON keys in the
 * annotations. Every field may be null except the id, which defaults to empty. getFullName builds
 * a display name from the first and last names, and getMediumAvatarUrl reaches into the nested
 * AvatarUrls, yielding null when either level is missing. Equality, hashing and toString cover
 * every field, including the avatar URLs, so two hits match only when all their data agrees.
 */
package com.sylebex.core.models.search.attendance.hit

import com.sylebex.core.models.Identified
import com.google.gson.annotations.SerializedName

class AttendanceHit(

        @SerializedName("id")
        private var _id: String = "",

        @SerializedName("person_id")
        private var personId: String? = null,

        @SerializedName("first_name")
        private var firstName: String? = null,

        @SerializedName("last_name")
        private var lastName: String? = null,

        @SerializedName("avatar_urls")
        private var avatarUrls: AvatarUrls? = null,

        @SerializedName("company_name")
        private var companyName: String? = null,

        @SerializedName("bio")
        private var bio: String? = null,

        @SerializedName("job_title")
        private var jobTitle: String? = null,

        @SerializedName("country")
        private var country: String? = null,

        @SerializedName("industry")
        private var industry: String? = null,

        @SerializedName("role")
        private var role: String? = null

) : Identified {

    override val id: String get() = _id

    fun getPersonId(): String? = personId

    fun getFirstName(): String? = firstName

    fun getLastName(): String? = lastName

    /**
     * Null when the avatar object is absent or has no medium entry; the other three URLs have no
     * getter.
     */
    fun getMediumAvatarUrl() = avatarUrls?.getMedium()

    fun getCompanyName(): String? = companyName

    fun getBio(): String? = bio

    fun getJobTitle(): String? = jobTitle

    fun getCountry(): String? = country

    fun getIndustry(): String? = industry

    fun getRole(): String? = role

    fun getFullName(): String {
        // Starts null so the fallback below can tell whether both names were present.
        var fullName: String? = null
        // Copies the fields into locals because Kotlin cannot smart-cast mutable properties to
        // non-null in the check below.
        val first = firstName
        val last = lastName
        // Both present: joined with one space, so "F" and "L" give "F L". Empty strings count as
        // present, so "" and "L" give " L".
        if (first != null && last != null) {
            fullName = "$first $last"
        }

        if (fullName == null) {
            // One or neither name: the first name wins, then the last, then the empty string, so
            // null and "L" give "L".
            fullName = firstName ?: (lastName ?: "")
        }

        return fullName
    }

    /**
     * Compares all eleven fields, the nested avatar URLs through AvatarUrls.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttendanceHit) return false

        if (_id != other._id) return false
        if (personId != other.personId) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (avatarUrls != other.avatarUrls) return false
        if (companyName != other.companyName) return false
        if (bio != other.bio) return false
        if (jobTitle != other.jobTitle) return false
        if (country != other.country) return false
        if (industry != other.industry) return false
        if (role != other.role) return false

        return true
    }

    /**
     * Combines the same fields in the same order as equals with the usual 31 multiplier, counting
     * each null as 0, so equal hits hash alike.
     */
    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + (personId?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (avatarUrls?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (bio?.hashCode() ?: 0)
        result = 31 * result + (jobTitle?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (industry?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AttendanceHit(_id=$_id, personId=$personId, firstName=$firstName, lastName=$lastName, avatarUrls=$avatarUrls, companyName=$companyName, bio=$bio, jobTitle=$jobTitle, country=$country, industry=$industry, role=$role)"
    }

    // The "thumb" and "tinythumb" keys map crosswise onto the properties of the same names.
    class AvatarUrls(

            @SerializedName("thumb")
            private var tinythumb: String? = null,

            @SerializedName("tinythumb")
            private var thumb: String? = null,

            @SerializedName("medium")
            private var medium: String? = null,

            @SerializedName("large")
            private var large: String? = null) {

        /**
         * The only accessor; the other three URLs are read only by equals, hashCode and toString.
         */
        fun getMedium(): String? {
            return medium
        }

        /**
         * Two avatar sets are equal only when all four URLs match, nulls included.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AvatarUrls) return false

            if (tinythumb != other.tinythumb) return false
            if (thumb != other.thumb) return false
            if (medium != other.medium) return false
            if (large != other.large) return false

            return true
        }

        /**
         * Hashes the same four fields as equals, so equal avatar sets give equal hashes and the
         * hit's own hash stays consistent.
         */
        override fun hashCode(): Int {
            var result = tinythumb?.hashCode() ?: 0
            result = 31 * result + (thumb?.hashCode() ?: 0)
            result = 31 * result + (medium?.hashCode() ?: 0)
            result = 31 * result + (large?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AvatarUrls(tinythumb=$tinythumb, thumb=$thumb, medium=$medium, large=$large)"
        }

    }

    /**
     * Has no members of its own, but can still receive extension functions.
     */
    companion object

}
