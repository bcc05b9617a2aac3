/*
 * Collects the editable profile fields, each nullable; the industry and country are given by id
 * rather than name.
 */
package com.sylebex.core.models.profile.form

data class UserProfileForm(
        val firstName: String?,
        val lastName: String?,
        val jobTitle: String?,
        val company: String?,
        val conferenceIndustryId: String?,
        val bio: String?,
        val city: String?,
        val countryId: String?,
        val phoneNumber: String?
)
