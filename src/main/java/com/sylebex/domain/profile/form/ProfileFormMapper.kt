/*
 * Builds the profile form from an attendee plus optional social-login data. Each text field takes
 * the attendee's value when non-empty and otherwise the social value. The country either comes
 * from the attendee or is looked up by the social data's country id through the country provider.
 * Industry, city, avatar, ticket and public role come only from the attendee.
 */
package com.sylebex.domain.profile.form

import com.sylebex.core.models.Converter
import com.sylebex.core.models.country.Country
import com.sylebex.core.models.industry.Industry
import com.sylebex.core.models.social.UserSocialData
import com.sylebex.core.models.user.Attendee
import com.sylebex.domain.country.CountryProviderContract

class ProfileFormMapper(
    private val countryProviderContract: CountryProviderContract
) : Converter<ProfileFormMapper.UserData, ProfileFormUseCase.ProfileForm> {

    override fun convert(from: UserData): ProfileFormUseCase.ProfileForm {
        val user = from.user
        val socialData = from.socialData
        val userPerson = user.person

        // Prefer the user's own value, falling back to the social data when it is empty.
        val firstName = listOf(
            userPerson?.firstName,
            socialData?.firstName
        ).firstOrNull { !it.isNullOrEmpty() }.orEmpty()

        // The same fallback applies here, for example an empty user value and a social value "Ann"
        // gives "Ann", and two null values give "".
        val lastName = listOf(
            userPerson?.lastName,
            socialData?.lastName
        ).firstOrNull { !it.isNullOrEmpty() }.orEmpty()

        val jobTitle = listOf(
            userPerson?.jobTitle,
            socialData?.jobTitle
        ).firstOrNull { !it.isNullOrEmpty() }.orEmpty()

        val companyName = listOf(
            userPerson?.companyName,
            socialData?.companyName
        ).firstOrNull { !it.isNullOrEmpty() }.orEmpty()

        val bio = listOf(
            userPerson?.bio,
            socialData?.bio
        ).firstOrNull { !it.isNullOrEmpty() }.orEmpty()

        // There is no social fallback for industry.
        val industry: Industry? = user.conferenceIndustry?.industry

        // The social data supplies a country id string rather than a Country, so resolveCountry
        // may need a provider lookup.
        val country = resolveCountry(userPerson?.country, socialData?.country)

        // City and avatar URL stay null when the attendee has no person, since there is no
        // fallback for them.
        val city = userPerson?.city

        val avatarUrl = userPerson?.avatarUrl

        val ticket = user.ticket

        val publicRoleType = user.publicRole?.publicRoleType

        return ProfileFormUseCase.ProfileForm(
            firstName = firstName,
            lastName = lastName,
            jobTitle = jobTitle,
            companyName = companyName,
            bio = bio,
            industry = industry,
            country = country,
            city = city,
            avatarUrl = avatarUrl,
            ticket = ticket,
            publicRoleType = publicRoleType
        )
    }

    /**
     * Returns the attendee's Country when present. Otherwise it returns the provider's result for
     * a non-blank id, and null for a null or blank id without calling the provider.
     */
    private fun resolveCountry(country: Country?, countryId: String?): Country? {
        return country ?: if (countryId != null && countryId.isNotBlank()) {
            countryProviderContract.getCountry(countryId)
        } else {
            null
        }
    }

    /**
     * A null socialData makes every fallback yield the user's value or "".
     */
    data class UserData(val user: Attendee, val socialData: UserSocialData?)
}
