/*
 * Converts a page of the connection-requests query into ConnectionRequest models. Each edge's node
 * is unwrapped to its apolloConnectionRequest fragment, and its createdAt string is parsed as an
 * ISO UTC date. The from and to parties become Attendance or Appearance objects holding only the
 * id.
 */
package com.sylebex.data.defaults

import com.sylebex.core.connectionrequest.ConnectionRequestsQuery
import com.sylebex.core.models.Converter
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.data.DateFormatter
import java.text.ParseException

class EventListMapper : Converter<ConnectionRequestsQuery.Data, List<ConnectionRequest>> {

    override fun convert(from: ConnectionRequestsQuery.Data): List<ConnectionRequest> {
        // A null at any step from me down to edges yields an empty list instead of null.
        return from.me?.connectionRequests?.edges?.map { it.node.fragments }
                ?.map { it.apolloConnectionRequest }
                ?.map {
                    with(it) {
                        // An unparsable timestamp gives a null createdAt instead of failing the
                        // whole list, but createdAt must still be a String or the cast throws.
                        val created = try {
                            DateFormatter.isoUtcFormat.parse(createdAt as String)
                        } catch (e: ParseException) {
                            null
                        }
                        // A party that matches neither the attendee nor the appearance variant
                        // leaves both of its fields null.
                        ConnectionRequest(
                                _id = id,
                                status = status,
                                fromAttendance = this.from?.asAttendee?.let { Attendance(_id = it.id) },
                                fromAppearance = this.from?.asAppearance?.let { Appearance(it.id) },
                                toAttendance = this.to?.asAttendee1?.let { Attendance(_id = it.id) },
                                toAppearance = this.to?.asAppearance1?.let { Appearance(it.id) },
                                createdAt = created
                        )
                    }
                } ?: emptyList()
    }

}
