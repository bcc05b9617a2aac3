/*
 * Realm-stored user record whose private fields Gson fills from the JSON keys in SerializedName,
 * such as uid and display_name. Callers read them only through read-only getters.
 */
package com.sylebex.core.models.contact

import com.sylebex.core.models.Identified
import com.sylebex.core.models.schedule2.Nameable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class User(
    @SerializedName("uid")
    private var _id: String = "",
    @SerializedName("avatar_url")
    private var _avatarUrl: String = "",
    @SerializedName("display_name")
    private var _name: String? = null,
    @SerializedName("profile_url")
    private var _profileUrl: String? = null,
    @SerializedName("provider")
    private var _provider: String? = null
) : RealmObject(),
    Nameable,
    Identified {
    override val id: String get() = _id
    /**
     * A missing display name reads as an empty string, so callers get a non-null name.
     */
    override val name: String get() = _name ?: ""
    open val avatarUrl: String get() = _avatarUrl
    /**
     * The profile URL and provider stay nullable, unlike the name.
     */
    open val profileUrl: String? get() = _profileUrl
    open val provider: String? get() = _provider

    companion object
}
