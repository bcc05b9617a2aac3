/*
 * Gson-serialized body for a redeem URL request, carrying contact details, a company name, a
 * booking reference and event ids.
 */
package com.sylebex.core.models.redeem

import com.google.gson.annotations.SerializedName

/**
 * Unset fields stay null, while eventIds defaults to an empty list and gdprConsent to true unless
 * the caller sets them.
 */
data class RedeemUrlRequestBody(
        @SerializedName("first_name")
        var firstName: String? = null,
        @SerializedName("last_name")
        var lastName: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("company_name")
        var companyName: String? = null,
        @SerializedName("booking_reference")
        var bookingReference: String? = null,
        @SerializedName("event_ids")
        var eventIds: List<String> = listOf(),
        @SerializedName("gdpr_consent")
        var gdprConsent: Boolean = true
)
