/*
 * Holds one agenda track as a Realm-stored object whose fields Gson fills from the JSON keys in
 * the annotations. It serves as a Stage of type TRACK, as an Identified item keyed by the raw id,
 * and as an Editable2 whose primary and secondary text read and write the subtitle and logo URL
 * fields. Subtitle and logo URL carry no serialized name, so they change only through those
 * properties. The Safe setters simply assign their field with no checks.
 */
package com.sylebex.core.models.agenda.track

import com.sylebex.core.models.Identified
import com.sylebex.core.models.agenda.Stage
import com.sylebex.core.models.agenda.StageType
import com.sylebex.core.models.common.Editable2
import com.sylebex.core.models.venue.Venue
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Track(

        @SerializedName("id")
        private var _id: String = "",

        @SerializedName("name")
        private var name: String = "",

        @SerializedName("description")
        private var description: String = "",

        @SerializedName("visible")
        private var visible: Boolean = false,

        @SerializedName("icon_character")
        private var iconChar: String = "",

        @SerializedName("order")
        private var order: Int = 0,

        @SerializedName("is_active")
        private var active: Boolean = false,

        @SerializedName("is_curated")
        private var curated: Boolean = false,

        @SerializedName("default_location_id")
        private var defaultLocation: Venue? = null,

        private var subtitle: String? = null,

        private var logoUrl: String? = null

) : RealmObject(), Stage, Identified, Editable2 {

    /**
     * Editable2's primary text is stored in subtitle, so writing it also changes what getSubtitle
     * returns.
     */
    override var primary: String? get() = subtitle; set(primary) {
        subtitle = primary
    }

    /**
     * Secondary text shares storage with logoUrl; setting it replaces the logo URL.
     */
    override var secondary: String? get() = logoUrl; set(secondary) {
        logoUrl = secondary
    }

    /**
     * Returns the serialized id, which stays empty until Gson or setTrackIdSafe fills it.
     */
    override val id: String get() = _id

    override fun getName(): String = name

    override fun getIconChar(): String = iconChar

    private val type = StageType.TRACK

    override fun getType(): StageType = type

    override fun isActive(): Boolean = active

    fun getDescription() = description

    open fun getSubtitle() = subtitle

    open fun getLogoUrl() = logoUrl

    fun isCurated() = curated

    fun getDefaultLocation() = defaultLocation

    fun setTrackIdSafe(value: String) {
        _id = value
    }

    open fun setNameSafe(value: String) {
        name = value
    }

    fun setDescriptionSafe(value: String) {
        description = value
    }

    fun setDefaultLocationSafe(value: Venue?) {
        defaultLocation = value
    }

    /**
     * Has no members of its own, but can still receive extension functions.
     */
    companion object
}
