/*
 * Realm-persisted social profile link that Gson deserializes. The extra field has no
 * @SerializedName, so it maps by its field name. The class exposes _id through the Identified
 * contract.
 */
package com.sylebex.core.models.user

import com.sylebex.core.models.Identified
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class SocialAccount(
        @SerializedName("id")
        var _id: String = "",
        @SerializedName("provider")
        var provider: String? = null,
        @SerializedName("username")
        var username: String? = null,
        @SerializedName("display_name")
        var displayName: String? = null,
        @SerializedName("url")
        var url: String? = null,
        var extra: String? = null

) : RealmObject(), Identified {

    override val id: String get() = _id

    /**
     * Prefers displayName and falls back to username, so the result is null only when both are
     * null.
     */
    fun getName(): String? = this.displayName ?: username

    companion object {}

    /**
     * Two accounts are equal only when they have the same runtime class and equal values in all
     * six stored fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SocialAccount

        if (_id != other._id) return false
        if (provider != other.provider) return false
        if (username != other.username) return false
        if (displayName != other.displayName) return false
        if (extra != other.extra) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Combines the same six fields with factor 31; a null field hashes to 0 through Kotlin's
     * nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + extra.hashCode()
        return result
    }
}
