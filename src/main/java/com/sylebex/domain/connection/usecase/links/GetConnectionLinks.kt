/*
 * Looks up the connection action for one appearance or attendance on behalf of the current user.
 * execute reads the user's id, takes the single parameter and picks the provider lookup that
 * matches its type. It returns that Observable subscribed on the io scheduler, with results
 * delivered on the Android main thread.
 */
package com.sylebex.domain.connection.usecase.links

import com.sylebex.core.models.connectionlink.ConnectionRequestAction
import com.sylebex.domain.connection.links.ConnectionLinksProvider
import com.sylebex.domain.profile.UserProviderContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GetConnectionLinks(
    private val connectionLinksProviderContract: ConnectionLinksProvider,
    private val userProviderContract: UserProviderContract
) {

    /**
     * Exactly one parameter is required, since single() throws for zero or several. A null current
     * user makes the !! throw, and both failures occur synchronously inside execute.
     */
    fun execute(vararg params: ConnectionLinkParams): Observable<out ConnectionRequestAction> {
        // The user id is read when execute is called, on the caller's thread, not when the Observable
        // is subscribed.
        return userProviderContract.getCurrentUser()!!.id.let { userId ->
            params.single().let { connectionLinkParam ->
                when (connectionLinkParam.type) {
                    // Example: ConnectionLinkParams("42", APPEARANCE) calls
                    // fetchAppearance(userId, "42").
                    ConnectionType.APPEARANCE ->
                        connectionLinksProviderContract.fetchAppearance(
                            userId,
                            connectionLinkParam.id
                        )
                    ConnectionType.ATTENDANCE ->
                        connectionLinksProviderContract.fetchAttendance(
                            userId,
                            connectionLinkParam.id
                        )
                }
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    data class ConnectionLinkParams(val id: String, val type: ConnectionType)

    enum class ConnectionType {
        APPEARANCE,
        ATTENDANCE
    }
}
