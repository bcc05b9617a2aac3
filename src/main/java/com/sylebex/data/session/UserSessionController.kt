/*
 * Turns logout requests into a single logout flow. Requests from notifyLogoutRequest and from each
 * unauthorized HTTP error pass through a relay that is observed on the main thread from
 * construction on. A request is acted on only while a token is stored and no other logout is
 * running. It then opens the logout screen, starts session disposal and calls the logout use case,
 * and it clears the token when that call ends.
 */
package com.sylebex.data.session

import com.sylebex.core.j.AsyncProvider
import com.sylebex.data.apollo2.HttpError2
import com.sylebex.domain.logout.LogoutUseCase
import com.sylebex.ui.deeplink.BranchReferringParameters
import com.sylebex.ui.feature.login.factories.SessionNavigator
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers

class UserSessionController(
    private val session: SessionManager,
    private val sessionDisposer: SessionDisposer,
    private val unauthorizedObserver: AsyncProvider<HttpError2.Unauthorized>,
    private val sessionRouter: SessionNavigator,
    private val logoutUseCase: LogoutUseCase
) : LogoutNotifier {

    // Set while a logout request is being handled so that a second one is ignored
    private var handlingLogout: Boolean = false

    private val eventRelay: Relay<SessionEvent> = PublishRelay.create<SessionEvent>()

    init {
        observeSessionEvents()
    }

    private fun observeSessionEvents() {
        Timber.d("Start observing session event")
        // Events are handled on the main thread; handlingLogout is cleared once the logout call ends.
        eventRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is SessionEvent.LogoutRequested -> {
                        // Repeated requests, such as several unauthorized errors at once, are
                        // dropped here: the flag blocks them during the call, and the cleared
                        // token blocks them afterwards.
                        if (session.isLoggedIn() && !handlingLogout) {
                            handlingLogout = true
                            sessionRouter.openLogout(it.request)
                            // Disposal is started without waiting for it; it runs alongside the
                            // logout call, and its result does not affect the token.
                            sessionDisposer
                                .dispose()
                                .subscribe(
                                    { Timber.d("Dispose session successful") },
                                    { error -> Timber.e(error, "Dispose session Error") }
                                )
                            logoutUseCase.execute(Unit)
                                .doFinally {
                                    session.clearToken()
                                    handlingLogout = false
                                }
                                .subscribe({
                                    Timber.d("Logout Successful")
                                }, { error ->
                                    Timber.e(error, "Logout Error")
                                })
                        }
                    }
                }
            }
        unauthorizedObserver
            .observe()
            .subscribe {
                // An unauthorized error carries no deep link parameters, so the request is null.
                notifyLogoutRequest()
            }
    }

    override fun notifyLogoutRequest(request: BranchReferringParameters?) {
        eventRelay.accept(SessionEvent.LogoutRequested(request))
    }

    sealed class SessionEvent {
        class LogoutRequested(val request: BranchReferringParameters?) : SessionEvent()
    }
}
