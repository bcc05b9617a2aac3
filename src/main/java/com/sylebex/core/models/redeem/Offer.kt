/*
 * Realm-persisted redeemable offer that Gson builds from JSON. Each private backing property is
 * bound to a JSON key by its annotation, not by its own name, and the public read-only properties
 * expose it under the JSON meaning. After parsing, only the responded flag and the appearance can
 * be changed, through the two update methods.
 */
package com.sylebex.core.models.redeem

import com.sylebex.core.models.Identified
import com.sylebex.core.models.realm.Appearance
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Offer(
        _id: String = "",
        @SerializedName("title")
        private var code: String? = "",
        @SerializedName("description")
        private var label: String? = "",
        @SerializedName("redeem_url")
        private var slug: String? = null,
        @SerializedName("already_responded")
        private var active: Boolean? = null,
        @SerializedName("appearance_id")
        private var owner: Appearance? = null,
        @SerializedName("activation")
        private var description: String? = null,
        @SerializedName("event_type")
        private var url: String? = null,
        @SerializedName("spaces_available")
        private var visible: Boolean? = null,
        @SerializedName("terms_and_conditions")
        private var image: String? = null

) : RealmObject(), Identified {

    @SerializedName("id")
    override var id: String = _id

    val title: String?
        @JvmName("getTitle")
        get() = code

    val offerDescription: String?
        @JvmName("getOfferDescription")
        get() = label

    fun updateAlreadyResponded(alreadyResponded: Boolean?) {
        this.active = alreadyResponded
    }

    val alreadyResponded: Boolean?
        @JvmName("getAlreadyResponded")
        get() = active

    fun updateAppearance(appearance: Appearance?) {
        this.owner = appearance
    }

    val appearance: Appearance?
        @JvmName("getAppearance")
        get() = owner

    /**
     * spacesAvailable reads visible (key spaces_available), and termsAndConditions reads image
     * (key terms_and_conditions).
     */
    val spacesAvailable: Boolean?
        @JvmName("getSpacesAvailable")
        get() = visible
    val termsAndConditions: String?
        @JvmName("getTermsAndConditions")
        get() = image

    /**
     * Reads slug, which is bound to redeem_url, so it stays null unless the JSON supplies it.
     */
    val redeemUrl: String?
        @JvmName("getRedeemUrl")
        get() = slug

    companion object
}
