/*
 * Copies an Attendee's identity, role, industry and topic fields onto a new Attendance, one field
 * at a time.
 */
package com.sylebex.domain.calendar.mapping

import com.sylebex.core.models.Converter
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.user.Attendee

class CalendarEventModelMapper : Converter<Attendee, Attendance> {
    override fun convert(from: Attendee): Attendance = Attendance().apply {
        _id = from.id
        oref = from.oref
        person = from.person
        publicRole = from.publicRole
        conferenceIndustry = from.conferenceIndustry
        seekingTopics = from.seekingTopics
        offeringTopics = from.offeringTopics
        // When the ticket is null, email is set to null instead of throwing.
        email = from.ticket?.email
    }
}
