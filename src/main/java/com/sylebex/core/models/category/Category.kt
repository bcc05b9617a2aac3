/*
 * Realm model, filled by Gson, for a category with optional label, colour hex and icon; the
 * read-only id passes through _id to meet Identified.
 */
package com.sylebex.core.models.category

import com.sylebex.core.models.Identified
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Category(
    @SerializedName("id") var _id: String = "",
    @SerializedName("label") var label: String? = null,
    @SerializedName("color_hex") var colorHex: String? = null,
    @SerializedName("icon") var icon: String? = null
) : RealmObject(), Identified {

    override val id: String get() {
        return _id
    }

    companion object
}
