/*
 * Realm-persisted tag parsed from JSON, holding a colour hex string, a profile-tag flag and a
 * linked Role; the constructor's _id seeds the primary key id.
 */
package com.sylebex.core.models.publicrole

import com.sylebex.core.models.Identified
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Tag(
        _id: String = "",
        @SerializedName("color_hex")
        var colorHex: String? = null,
        @SerializedName("profile_tag")
        var profileTag: Boolean = false,
        @SerializedName("public_role_type")
        var publicRoleType: Role? = null
) : RealmObject(), Identified {

    @PrimaryKey
    @SerializedName("id")
    override var id: String = _id

    /**
     * publicRoleValue and colorHex2 are read-only aliases that return the same values as
     * publicRoleType and colorHex.
     */
    val publicRoleValue: Role? get() = publicRoleType

    val colorHex2: String? get() = colorHex

    companion object
}
