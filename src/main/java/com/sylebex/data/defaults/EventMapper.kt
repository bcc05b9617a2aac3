/*
 * Maps one ApolloConnectionRequest fragment to a ConnectionRequest, keeping only the ids of the
 * sender and receiver parties.
 */
package com.sylebex.data.defaults

import com.sylebex.core.connection.ApolloConnectionRequest
import com.sylebex.core.models.Converter
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.realm.Appearance
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.data.DateFormatter

class EventMapper : Converter<ApolloConnectionRequest, ConnectionRequest> {

    /**
     * Unlike EventListMapper, a createdAt that does not parse is not caught here, so the
     * ParseException reaches the caller.
     */
    override fun convert(from: ApolloConnectionRequest): ConnectionRequest = with(from) {
        ConnectionRequest(
                _id = id,
                status = status,
                fromAttendance = this.from?.asAttendee?.let { Attendance(_id = it.id) },
                fromAppearance = this.from?.asAppearance?.let { Appearance(it.id) },
                toAttendance = this.to?.asAttendee1?.let { Attendance(_id = it.id) },
                toAppearance = this.to?.asAppearance1?.let { Appearance(it.id) },
                createdAt = DateFormatter.isoUtcFormat.parse(createdAt as String)
        )
    }

}
