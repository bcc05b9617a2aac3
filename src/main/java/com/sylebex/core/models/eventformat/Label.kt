package com.sylebex.core.models.eventformat

import com.sylebex.core.models.Identified
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Label(
    @SerializedName(value = "id") private var _id: String = "",
    @SerializedName(value = "label") private var label: String = "",
    @SerializedName(value = "color") private var color: String? = null
) : RealmObject(), Identified {

    /**
     * Read-only view of _id, which is filled from the JSON "id" key.
     */
    override val id: String
        get() = _id

    val labelValue get() = label

    companion object
}

/**
 * The event format of the API and the store is the Label above, under its other name.
 */
typealias EventFormat = Label
