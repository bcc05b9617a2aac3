/*
 * Company is a Realm-stored record of a company's name, pitch, logo, external links, industry and
 * country, with Gson names mapping each field to a JSON key. Industry and country are held as
 * objects under keys named for ids.
 */
package com.sylebex.core.models.realm

import com.sylebex.core.models.CompanyLinks
import com.sylebex.core.models.Identified
import com.sylebex.core.models.country.Country
import com.sylebex.core.models.industry.Industry
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Company(
            @SerializedName("id")
var _id: String = "",
            @SerializedName("name")
var name: String = "",
            @SerializedName("elevator_pitch")
var elevatorPitch: String? = null,
            @SerializedName("industry_id")
var industry: Industry? = null,
            @SerializedName("logo_url")
var logoUrl: String? = null,
            @SerializedName("external_urls")
var externalUrls: CompanyLinks? = null,
            @SerializedName("country_id")
var country: Country? = null
    ): RealmObject(), Identified {

    /**
     * Returns _id, which stays empty until a value is set.
     */
    override val id: String
        get() = _id

    companion object
}
