/*
 * Appearance is a Realm-stored record tying a Company to its attendances, track tag, pitch deck
 * and video, and endorsement links, with Gson names mapping each field to a JSON key. The
 * attendance and track fields hold Realm objects under keys named for ids. Its id and display name
 * come from _id and the linked company. Primary and secondary have no annotation, so Gson uses
 * their own names as keys.
 */
package com.sylebex.core.models.realm

import com.sylebex.core.models.Identified
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.common.Editable2
import com.sylebex.core.models.schedule2.Nameable
import com.sylebex.core.models.tag.Tag
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every constructor parameter has a default, so Kotlin also makes a no-argument constructor that
 * Realm and Gson can use before filling the fields.
 */
open class Appearance (

            @SerializedName("id")
var _id: String = "",
            @SerializedName("stand_number_info")
open var standNumberInfo: String? = null,
            @SerializedName("oref")
open var oref: Int = 0,
            @SerializedName("attendance_ids")
open var attendances: RealmList<Attendance> = RealmList<Attendance>(),
            @SerializedName("track_id")
var track: Tag? = null,
            @SerializedName("company")
open var company: Company? = null,
            @SerializedName("deleted_at")
open var deletedAt: String? = null,
            @SerializedName("hidden")
open var hidden: Boolean = false,
            @SerializedName("pitch_deck_url")
open var pitchDeckUrl: String? = null,
            @SerializedName("pitch_video")
open var pitchVideo: PitchVideo? = null,
            @SerializedName("endorsed_appearance_ids")
var endorsedAppearanceIds: RealmList<String>? = null,
            @SerializedName("endorser_appearance_id")
open var endorserAppearanceId: String? = null,
override var primary: String? = null,
override var secondary: String? = null
    ): RealmObject(), Identified, Editable2, Nameable {

    /**
     * Identified reads the id through id. It stays empty until a value from the "id" key is set.
     */
    override val id: String
        get() = _id

    // The appearance is shown under its company's name, or empty without one
    override val name: String
        get() = company?.name ?: ""

    /**
     * Empty, so extensions can be declared on Appearance.Companion.
     */
    companion object

}
