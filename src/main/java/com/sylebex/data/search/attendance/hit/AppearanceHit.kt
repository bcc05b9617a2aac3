/*
 * Holds one appearance search hit as Gson parses it, with JSON keys mapped through SerializedName
 * and nested objects for logo sizes and external profile links. Every property has a default, so
 * Kotlin generates a no-argument constructor that Gson uses, and any key missing from the JSON
 * keeps its default.
 */
package com.sylebex.data.search.attendance.hit

import com.sylebex.core.models.Identified
import com.google.gson.annotations.SerializedName

data class AppearanceHit(

    @SerializedName("id")
    val _id: String = "",

    @SerializedName("company_id")
    val companyId: String = "",

    @SerializedName("selected_for_investor_meetings")
    val selectedForInvestorMeetings: Boolean = false,

    @SerializedName("score")
    val score: Int = 0,

    @SerializedName("logo_urls")
    val logoUrls: LogoUrls? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("elevator_pitch")
    val elevatorPitch: String? = null,

    @SerializedName("external_urls")
    val externalUrls: ExternalUrls? = null,

    @SerializedName("country")
    val countryName: String? = null,

    @SerializedName("funding_tier")
    val fundingTier: String? = null,

    @SerializedName("_tags")
    val tags: ArrayList<String>? = null
) : Identified {

    /**
     * Satisfies Identified with the value read from the id key, which is stored as _id because the
     * name id is taken by this override; it is an empty string when the key is absent.
     */
    override val id: String
        get() = _id

    /**
     * Holds image URLs by size; any size missing from the JSON stays null.
     */
    data class LogoUrls(

        @SerializedName("tinythumb")
        val tinythumb: String? = null,

        @SerializedName("thumb")
        val thumb: String? = null,

        @SerializedName("medium")
        val medium: String? = null,

        @SerializedName("large")
        val large: String? = null
    )

    /**
     * Holds links to external profiles; each key absent from the JSON stays null.
     */
    data class ExternalUrls(

        @SerializedName("homepage")
        val homepage: String? = null,

        @SerializedName("angellist")
        val angellist: String? = null,

        @SerializedName("crunchbase")
        val crunchbase: String? = null,

        @SerializedName("instagram")
        val instagram: String? = null,

        @SerializedName("twitter")
        val twitter: String? = null,

        @SerializedName("facebook")
        val facebook: String? = null,

        @SerializedName("linkedin")
        val linkedin: String? = null
    )

}
