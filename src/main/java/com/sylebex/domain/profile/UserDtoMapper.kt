/*
 * Copies the form's editable text and country fields into the nested person object of an update
 * request, and pairs it with the form's industry id.
 */
package com.sylebex.domain.profile

import com.sylebex.core.models.Converter
import com.sylebex.core.models.profile.form.UserProfileForm
import com.sylebex.core.models.user.EditUserPut

class UserDtoMapper : Converter<UserProfileForm, EditUserPut> {
    override fun convert(from: UserProfileForm): EditUserPut {
        val editPerson = EditUserPut.EditPerson(
            firstName = from.firstName,
            lastName = from.lastName,
            jobTitle = from.jobTitle,
            companyName = from.company,
            phoneNumber = from.phoneNumber,
            countryId = from.countryId,
            city = from.city,
            bio = from.bio
        )

        // A null industry id goes out as an empty string, so the request always carries a value.
        return EditUserPut(
            person = editPerson,
            conferenceIndustryId = from.conferenceIndustryId ?: ""
        )
    }
}
