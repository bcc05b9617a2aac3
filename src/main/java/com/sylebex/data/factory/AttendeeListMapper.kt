/*
 * Turns a ConnectionLinksQuery result into CheckIn models, one per connection edge. It keeps only
 * ids and the creation time.
 */
package com.sylebex.data.factory

import com.sylebex.core.connectionrequest.ConnectionLinksQuery
import com.sylebex.core.models.Converter
import com.sylebex.core.models.connectionlink.CheckIn
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.realm.Appearance
import com.sylebex.data.DateFormatter

class AttendeeListMapper : Converter<ConnectionLinksQuery.Data, List<CheckIn>>{
    override fun convert(from: ConnectionLinksQuery.Data): List<CheckIn> {
        // A null me, connectionLinks or edges yields an empty list rather than an error.
        return from.me?.connectionLinks?.edges?.map {
            // fragments is non-null in the generated model, so every edge yields a link.
            val connectionLink = it.node.fragments.apolloConnectionLink
            val id = connectionLink.id
            // The as-casts give an id only when the entity is of that type, so an attendee entity
            // leaves appearance null, and vice versa.
            val attendeeId = connectionLink.entity.asAttendee?.id
            val attendance = attendeeId?.let { attendanceId ->
                Attendance(_id = attendanceId)
            }
            val appearanceId = connectionLink.entity.asAppearance?.id
            val appearance = appearanceId?.let {  appearanceId ->
                Appearance(_id = appearanceId)
            }
            // return@map returns from the lambda, not from convert.
            return@map CheckIn(
                    _id = id,
                    attendance = attendance,
                    appearance = appearance,
                    createdAt = DateFormatter.isoUtcFormat.parse(connectionLink.createdAt as String)
            )
        } ?: emptyList()
    }

}
