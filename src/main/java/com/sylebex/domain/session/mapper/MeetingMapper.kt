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
        // person must be set before mapDescription, which writes country through content.person
        // and would otherwise skip it.
        return Attendance().apply {
            attendanceId = hit.id
            person = UserProfile().apply {
                // A missing personId becomes an empty string, so this id is never null.
                id = hit.personId.orEmpty()
                firstName = hit.firstName
                lastName = hit.lastName
                companyName = hit.companyName
                bio = hit.bio
                avatarUrl = hit.mediumAvatarUrl
                jobTitle = hit.jobTitle
                name = hit.fullName
            }
            mapLinks(this, hit)
            mapNotes(this, hit)
            mapDescription(this, hit)
        }
    }



    /**
     * A null or blank country leaves person.country unset.
     */
    private fun mapDescription(content: Attendance, hit: AttendanceHit) {
        hit.country?.let { countryValue ->
            if (countryValue.isNotBlank()) {
                content.person?.country = Country().apply {
                    name = countryValue
                }
            }
        }
    }

    /**
     * Sets publicRole from the role text. A null or blank role leaves it unset.
     */
    private fun mapNotes(content: Attendance, hit: AttendanceHit) {
        hit.role?.let { roleValue ->
            if (roleValue.isNotBlank()) {
                content.publicRole = Tag().apply {
                    publicRoleType = Role().apply {
                        name = roleValue
                    }
                }
            }
        }
    }

    /**
     * Sets conferenceIndustry from the industry text. A null or blank industry leaves it unset.
     */
    private fun mapLinks(content: Attendance, hit: AttendanceHit) {

        hit.industry?.let { industryValue ->
            if (industryValue.isNotBlank()) {
                content.conferenceIndustry = Company().apply {
                    industry = Industry().apply { name = industryValue }
                }
            }
        }

    }
}
