/*
 * Presents the people-connections screen: it shows a live list of connections and pending
 * connection requests, accepts or declines requests, exports scanned contacts, and routes to
 * profiles and chat. onCreate starts both observers and then calls refresh(), whose work is the
 * chain of three refreshes built in createWork. Two flags shared between handleRequestAction, the
 * accept/decline callbacks and onRemoveAnimationEnd hold back pending-request pushes until a
 * decision has finished and its removal animation has ended. All subscriptions are registered with
 * add(), and the chat delegate is attached and detached alongside the view.
 */
package com.sylebex.ui.feature.home.people.connections2

import android.os.Bundle
import com.sylebex.view.decoration.ActionType
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.request.ConnectionRequest
import com.sylebex.domain.attendance.fetch.FetchMissingAttendancesUseCase
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.contactscount.ContactsScanCountUseCase
import com.sylebex.domain.connection.usecase.links.ConnectionLinksStream
import com.sylebex.domain.connection.usecase.links.GetConnectionList
import com.sylebex.domain.connection.usecase.requests.AcceptConnectionRequest
import com.sylebex.domain.connection.usecase.requests.DeclineConnectionRequest
import com.sylebex.domain.connection.usecase.requests.GetPendingRequests
import com.sylebex.domain.connection.usecase.requests.GetRequestsStream
import com.sylebex.ui.common.accounts.RefreshPresenter
import com.sylebex.ui.common.presenter.BasePresenter
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator
import com.sylebex.view.ErrorView
import timber.log.Timber
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

class PeopleConnectionsPresenter :
    RefreshPresenter<ConnectionsFragment>() {

    @Inject
    lateinit var observePendingConnectionRequestsUseCase: GetPendingRequests

    @Inject
    lateinit var acceptConnectionRequestUseCase: AcceptConnectionRequest

    @Inject
    lateinit var rejectConnectionRequestUseCase: DeclineConnectionRequest

    @Inject
    lateinit var refreshConnectionLinksUseCase: ConnectionLinksStream

    @Inject
    lateinit var refreshConnectionRequestsUseCase: GetRequestsStream

    @Inject
    lateinit var exportContactsUseCase: ContactsScanCountUseCase

    @Inject
    lateinit var observeAttendanceConnectionsUseCase: GetConnectionList

    @Inject
    lateinit var chatDelegate: BasePresenter<List<Attendance>, ErrorView>

    @Inject
    lateinit var isWarningConnectShown: CacheStore<Boolean>

    @Inject
    lateinit var profileRouter: ProfileNavigator

    @Inject
    lateinit var missingAttendancesUseCase: FetchMissingAttendancesUseCase

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    /**
     * Read from remote config on every access, so the value can change while the presenter lives.
     */
    val isWarningConnectEnabled: Boolean
        get() = remoteConfigController.isWarningConnectEnabled()

    // While either flag is set, pending request updates are not pushed to the view
    private var actionInProgress = false
    /**
     * Set by handleRequestAction and cleared only by onRemoveAnimationEnd; the accept and decline
     * callbacks clear actionInProgress instead.
     */
    private var removingRequest = false
    /**
     * Both disposables start already disposed, so the first dispose() in exportContacts or
     * observePendingConnectionRequests does nothing.
     */
    private var exportDisposable: Disposable = Disposables.disposed()
    private var pendingRequestsDisposable: Disposable = Disposables.disposed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeAttendanceConnections()
        observePendingConnectionRequests()
        refresh()
    }

    private fun observeAttendanceConnections() {
        // Each emitted connection list adds a new view() subscription that calls showContacts, so
        // every later emission adds one more subscription through add().
        add(
            observeAttendanceConnectionsUseCase
                .execute(Unit)
                .subscribe(
                    { connections ->
                        add(
                            view()
                                .compose(RxOptionals.unwrapOptional())
                                .subscribe(
                                    {
                                        it.showContacts(connections)
                                    },
                                    {
                                        Timber.e(it, "Could not load find the view")
                                    }
                                )
                        )
                    },
                    {
                        Timber.e(it, "Loading contacts data failed")
                    }
                )
        )
    }

    private fun observePendingConnectionRequests() {
        // Drops any earlier subscription first, so calling this again leaves only one request
        // stream feeding the view.
        pendingRequestsDisposable.dispose()
        pendingRequestsDisposable = observePendingConnectionRequestsUseCase.execute()
            .subscribe(
                { requests ->
                    if (!actionInProgress && !removingRequest) {
                        add(
                            view().compose(RxOptionals.unwrapOptional())
                                .subscribe(
                                    {
                                        it.setPendingRequests(requests)
                                    },
                                    {
                                        Timber.e(it, "Could not load find the view")
                                    }
                                )
                        )
                    }
                },
                {
                    Timber.e(it, "Loading contacts data failed")
                }
            )
        // The same disposable is also kept in its own field so the next call can dispose it on its
        // own.
        add(pendingRequestsDisposable)
    }

    override fun onTakeView(view: ConnectionsFragment) {
        // The delegate gets the view before the base class takes it, and in onDropView it is
        // detached before the base class drops it.
        chatDelegate.setView(view)
        super.onTakeView(view)
    }

    override fun onDropView() {
        chatDelegate.detach()
        super.onDropView()
    }

    override fun createWork(): Completable {
        // Completable.andThen runs the three steps in order: links, then requests, then missing
        // attendances. An error in one step ends the chain, so the later steps do not run.
        return refreshConnectionLinksUseCase.refresh(Unit)
            .andThen(refreshConnectionRequestsUseCase.refresh(Unit))
            .andThen(missingAttendancesUseCase.fetch(Unit))
    }

    fun exportContacts() {
        // Disposing the previous export first means a second call cancels any export still
        // running.
        exportDisposable.dispose()

        Timber.d("Sending email with scanned contacts")

        exportDisposable = exportContactsUseCase.execute(Unit)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showExportingState()
            }
            .subscribe(
                { count ->
                    showExportSuccess(count)
                },
                { error ->
                    showExportFailure(error)
                }
            )
        add(exportDisposable)
    }

    fun openConnections() {
        profileRouter.openConnections()
    }

    fun handleSearchAction(pair: Pair<Attendance, ActionType>) {
        val (attendance, action) = pair
        // Only CHAT is handled; any other action type throws.
        when (action) {
            ActionType.CHAT -> openChat(attendance)
            else -> throw IllegalArgumentException("Action not handled in search list: $action")
        }
    }

    fun openProfileFor(item: Attendance) {
        profileRouter.openAttendance(item.id, true)
    }

    fun handleRequestAction(pair: Pair<ConnectionRequest, ActionType>) {
        // Both flags are set before the action is dispatched, so stream updates are held back from
        // the moment the user acts. With an unhandled action type, the throw below leaves both
        // flags set.
        actionInProgress = true
        removingRequest = true

        val (request, action) = pair
        when (action) {
            ActionType.CONTACT_APPROVE -> acceptRequest(request)
            ActionType.CONTACT_REJECT -> rejectRequest(request)
            else -> throw IllegalArgumentException("Action not handled in search list: $action")
        }
    }

    fun openRequesterProfile(connectionRequest: ConnectionRequest) {
        val fromAttendance = connectionRequest.fromAttendance
        // fromAttendance is nullable, so a request without one passes a null id to openAttendance.
        profileRouter.openAttendance(fromAttendance?.id, true)
    }

    fun onRemoveAnimationEnd(connectionRequest: ConnectionRequest) {
        Timber.d("onRemoveConnectionRequestAnimationEnd")
        // This only clears the removal flag. Pending-request updates resume only if
        // actionInProgress has also been cleared by the accept or decline callback.
        removingRequest = false
        add(
            view().compose(RxOptionals.unwrapOptional())
                .subscribe { it.removeRequest(connectionRequest) }
        )
    }

    fun isAboveThreshold(i: Int): Boolean {
        // The comparison includes the threshold itself: with a threshold of 5, an input of 5
        // returns true and 4 returns false.
        return i >= (remoteConfigController.getThreshold())
    }

    private fun acceptRequest(request: ConnectionRequest) {
        Timber.d("onAcceptConnectionRequestClicked")
        add(
            acceptConnectionRequestUseCase.acceptRequest(request.requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The flag is cleared on both success and error, so a failed accept does
                        // not hold back pending-request updates for good.
                        actionInProgress = false
                        Timber.d("Connection request accepted")
                    },
                    {
                        actionInProgress = false
                        Timber.e(it, "Connection request has not been accepted")
                    }
                )
        )
    }

    private fun rejectRequest(request: ConnectionRequest) {
        Timber.d("onRejectConnectionRequestClicked")
        add(
            rejectConnectionRequestUseCase.declineRequest(request.requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // As with accept, both outcomes clear the flag on the main thread, where
                        // handleRequestAction set it.
                        actionInProgress = false
                        Timber.d("Connection request rejected")
                    },
                    {
                        actionInProgress = false
                        Timber.e(it, "Connection request has not been rejected")
                    }
                )
        )
    }

    private fun openChat(attendance: Attendance) {
        // The delegate is given a one-element list holding the chosen attendance.
        chatDelegate.present(listOf(attendance))
    }

    private fun showExportFailure(e: Throwable) {
        // The error is logged and then passed to the view, which can show it.
        Timber.e(e, "Exporting contacts error")
        add(
            view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe { it.showExportError(e) }
        )
    }

    private fun showExportSuccess(count: Int) {
        firebaseAnalyticTracker.onChatMuted()
        // The view's showExportSuccess gets the count emitted by the export use case.
        add(
            view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe { it.showExportSuccess(count) }
        )
    }

    private fun showExportingState() {
        // Goes through the same view() subscription as the other view updates, so the exporting
        // state is shown only once that stream delivers a view.
        add(
            view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe {
                    it.showExportingState()
                }
        )
    }
}
