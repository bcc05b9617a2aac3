package com.sylebex.ui.feature.connections.injection

import android.os.Bundle
import com.sylebex.view.decoration.ActionType
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.domain.attendance.fetch.FetchMissingAttendancesUseCase
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.connection.usecase.requests.AcceptConnectionRequest
import com.sylebex.domain.connection.usecase.requests.DeclineConnectionRequest
import com.sylebex.domain.connection.usecase.requests.GetPendingRequests
import com.sylebex.domain.connection.usecase.requests.GetRequestsStream
import com.sylebex.ui.common.accounts.RefreshPresenter
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator
import timber.log.Timber
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Loads pending connection requests and handles the approve and reject actions from the list.
 */
class PendingConnectionsPresenter : RefreshPresenter<PendingConnectionsFragment>() {

    @Inject lateinit var observePendingConnectionRequestsUseCase: GetPendingRequests
    @Inject lateinit var missingAttendancesUseCase: FetchMissingAttendancesUseCase
    @Inject lateinit var refreshConnectionRequestsUseCase: GetRequestsStream
    @Inject lateinit var rejectConnectionRequestUseCase: DeclineConnectionRequest
    @Inject lateinit var acceptConnectionRequestUseCase: AcceptConnectionRequest
    @Inject lateinit var isWarningConnectShown: CacheStore<Boolean>
    @Inject lateinit var remoteConfigController: RemoteConfigController
    @Inject lateinit var profileRouter: ProfileNavigator

    fun getWarningText() = remoteConfigController.getWarningText()

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        observeConnectionRequests()
    }

    /**
     * Refreshes requests first, then fetches missing attendances. The second step starts only
     * after the first completes, and an error in either fails the whole work.
     */
    override fun createWork(): Completable {
        return refreshConnectionRequestsUseCase
                        .refresh(Unit)
                        .andThen(missingAttendancesUseCase.fetch(Unit))
    }

    /**
     * Each emission of requests subscribes to the view stream again and adds that subscription
     * through addDisposable, so every update adds one more disposable.
     */
    private fun observeConnectionRequests() {
        add(
                observePendingConnectionRequestsUseCase.execute()
                        .subscribe({ requests ->
                            add(
                                    view()
                                            .compose(RxOptionals.unwrapOptional())
                                            .subscribe({view -> view.showContacts(requests)},
                                                        { e -> Timber.e(e, "Could not load find the view") })
                            )},
                            {
                                e -> Timber.e(e, "Loading contacts data failed") }
                        )
        )
    }

    fun openProfile(item: ConnectionRequest) {
        // Passes the sender's attendance id, which is null when fromAttendance is missing.
        profileRouter.openAttendance(item.fromAttendance?.id, true)
    }

    fun handleAction(viewData: Pair<ConnectionRequest, ActionType>) {
        val contact = viewData.first
        when (viewData.second) {
            // Confirmation is asked only while the cached flag reads false. Any other value
            // accepts the request directly.
            ActionType.CONTACT_APPROVE -> { if (isWarningConnectShown.get() == false) {
                showConfirmation(contact)
            } else {
                acceptConnectionRequest(contact)
            }
            }
            ActionType.CONTACT_REJECT -> {
                rejectConnectionRequest(contact)
            }
            else -> {
                // Only approve and reject come from this list; any other action type throws.
                throw IllegalArgumentException("Action not handled in search list: ${viewData.second}")
            }
        }
    }

    /**
     * The flag is stored before accepting, so confirmation is not asked again even if the accept
     * call fails.
     */
    fun confirmAndAccept(connectionRequest: ConnectionRequest) {
        isWarningConnectShown.put(true)
        acceptConnectionRequest(connectionRequest)
    }

    private fun showConfirmation(acceptRequest: ConnectionRequest) {
        add(
                view()
                        .compose(RxOptionals.unwrapOptional())
                        .subscribe({ view -> view.showConfirmation(acceptRequest)},
                        { e -> Timber.e(e, "Cannot find the view") })
        )
    }

    private fun acceptConnectionRequest(contact: ConnectionRequest) {
        add(
                acceptConnectionRequestUseCase.acceptRequest(contact.id)
                        .subscribe({Timber.d("Connection request accepted")},
                                   { e -> Timber.e(e, "Connection request has not been accepted") }))
    }

    private fun rejectConnectionRequest(contact: ConnectionRequest) {
        add(
                rejectConnectionRequestUseCase.declineRequest(contact.id)
                        .subscribe({Timber.d("Connection request rejected")},
                                  {e -> Timber.e(e, "Connection request has not been rejected")}))
    }

    fun navigateBack() {
        profileRouter.close()
    }

}
