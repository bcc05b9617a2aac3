/*
 * Realm-persisted ticket that Gson maps from JSON keys. The email and bookingReference fields
 * default to empty strings, the other scalar fields to null, and addOns, which holds TicketAddOn
 * entries, to an empty RealmList.
 */
package com.sylebex.core.models.user

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class Ticket(
        @SerializedName("id")
        var _id: String = "",
        @SerializedName("email")
        var email: String = "",
        @SerializedName("booking_ref")
        var bookingReference: String = "",
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("public_role")
        var publicRole: String? = null,
        @SerializedName("registration_area")
        var registrationArea: String? = null,
        @SerializedName("accreditation")
        var accreditation: String? = null,
        @SerializedName("add_ons")
        var addOns: RealmList<TicketAddOn> = RealmList()
) : RealmObject() {

    companion object
}
