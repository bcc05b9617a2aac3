/*
 * A Realm-stored tag that Gson reads from its id, name, color_hex and profile_tag keys, and that
 * is exposed through Identified.
 */
package com.sylebex.core.models.tag

import com.sylebex.core.models.Identified
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Tag(
    @SerializedName("id")
    var _id: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("color_hex")
    var colorHex: String? = null,

    @SerializedName("profile_tag")
    var profileTag: Boolean = false
) : RealmObject(), Identified {

    /**
     * Identified.id returns the stored _id, which defaults to an empty string.
     */
    override val id: String
        get() = _id

    companion object
}
