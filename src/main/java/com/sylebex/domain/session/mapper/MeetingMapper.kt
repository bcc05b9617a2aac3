/*
 * Converts an attendance search hit into an Attendance by copying the id, building the person
 * profile from the hit's person fields, and then setting industry, public role and country through
 * three helpers. Each helper writes only when the hit value is non-null and not blank. Missing or
 * whitespace-only values leave that field as a fresh Attendance or UserProfile has it.
 */
package com.sylebex.domain.session.mapper

import com.sylebex.core.models.Converter
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.country.Country
import com.sylebex.core.models.industry.Company
import com.sylebex.core.models.industry.Industry
import com.sylebex.core.models.publicrole.Role
import com.sylebex.core.models.publicrole.Tag
import com.sylebex.core.models.search.attendance.hit.AttendanceHit
import com.sylebex.core.models.user.UserProfile

class MeetingMapper: Converter<AttendanceHit, Attendance> {
    override fun convert(from: AttendanceHit): Attendance {
        return toModel(from)
    }
    private fun toModel(hit: AttendanceHit): Attendance {
        return Attendance().apply {
            _id = hit.id
            person = UserProfile().apply {
                // A missing person id becomes an empty string, while the other fields are copied
                // as they are, nulls included.
                _id = hit.getPersonId().orEmpty()
                firstName = hit.getFirstName()
                lastName = hit.getLastName()
                companyName = hit.getCompanyName()
                bio = hit.getBio()
                avatarUrl = hit.getMediumAvatarUrl()
                jobTitle = hit.getJobTitle()
                name = hit.getFullName()
            }
            // These run after person is assigned, which the country step relies on because it
            // writes through person.
            mapLinks(this, hit)
            mapNotes(this, hit)
            mapDescription(this, hit)
        }
    }



    private fun mapDescription(content: Attendance, hit: AttendanceHit) {
        hit.getCountry()?.let { countryValue ->
            if (countryValue.isNotBlank()) {
                // If person were null, the country would be skipped without error.
                content.person?.country = Country().apply {
                    name = countryValue
                }
            }
        }
    }

    private fun mapNotes(content: Attendance, hit: AttendanceHit) {
        hit.getRole()?.let { roleValue ->
            if (roleValue.isNotBlank()) {
                // The role name is wrapped twice: a Tag holds a Role whose name is the hit value.
                content.publicRole = Tag().apply {
                    publicRoleType = Role().apply {
                        name = roleValue
                    }
                }
            }
        }
    }

    private fun mapLinks(content: Attendance, hit: AttendanceHit) {

        hit.getIndustry()?.let { industryValue ->
            if (industryValue.isNotBlank()) {
                // A new Company holding only the industry replaces any earlier conferenceIndustry.
                content.conferenceIndustry = Company().apply {
                    industry = Industry().apply { name = industryValue }
                }
            }
        }

    }
}
