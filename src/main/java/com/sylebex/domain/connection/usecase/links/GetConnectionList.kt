/*
 * Turns the provider's stream of CheckIn lists into a stream of attendance lists, emitting one
 * output list per input list and dropping links whose attendance is null.
 */
package com.sylebex.domain.connection.usecase.links

import com.sylebex.core.models.contact.Attendance
import com.sylebex.domain.connection.links.ConnectionLinksProvider
import io.reactivex.Observable

class GetConnectionList(private val connectionLinksProviderContract: ConnectionLinksProvider) {

    fun execute(vararg param: Unit): Observable<out List<Attendance>> {
        return connectionLinksProviderContract.links.map { connectionLinks ->
            connectionLinks.mapNotNull { it.attendance }
        }
    }
}
