/*
 * Local storage side of contact requests: read decided requests still to be sent, save a server
 * list, and record one decision.
 */
package com.sylebex.data.me.contacts.requests.datasource

import com.sylebex.core.models.connect.request.attendance.InvitationResponse
import com.sylebex.data.base.source.DiskDataSource
import io.reactivex.Observable

interface ContactsRequestResult: DiskDataSource {

    fun loadRequests(): Observable<out List<InvitationResponse>>
    fun saveRequests(requests: List<InvitationResponse>?)
    fun updateRequestState(id: String, accepted: Boolean, checked: Boolean)
    

}
