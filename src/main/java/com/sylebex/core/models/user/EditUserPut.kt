/*
 * A request body for editing a user. Gson writes a person object of nullable profile fields
 * alongside a required conference_industry_id string.
 */
package com.sylebex.core.models.user

import com.google.gson.annotations.SerializedName

data class EditUserPut(
    @SerializedName("person")
    val person: EditPerson,
    @SerializedName("conference_industry_id")
    val conferenceIndustryId: String
) {
    /**
     * Every field is nullable. With Gson's default settings, null fields are left out of the
     * output, so only the fields that are set get sent.
     */
    data class EditPerson(
            @SerializedName("first_name")
            val firstName: String?,
            @SerializedName("last_name")
            val lastName: String?,
            @SerializedName("job_title")
            val jobTitle: String?,
            @SerializedName("company_name")
            val companyName: String?,
            @SerializedName("phone_number")
            val phoneNumber: String?,
            @SerializedName("country_id")
            val countryId: String?,
            @SerializedName("city")
            val city: String?,
            @SerializedName("bio")
            val bio: String?
    )
}
