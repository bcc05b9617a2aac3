/*
 * Runs an attendee profile screen on top of AttendancePresenter. When the details stream first
 * yields an attendance, it starts a chat block lookup and a connection link status fetch, then
 * renders block, availability and connect-button state on the attached AttendanceProfileFragment.
 * User actions (open chat, block, unblock, pin, send or accept a connection) each start an Rx
 * chain whose result reaches the screen through view() composed with unwrapOptional. Two fields
 * carry state between these chains: connectionLinkStatus decides what the connect action does and
 * which button type is drawn, and shouldShowConnectDialog holds the last block state applied.
 * onTakeView hands the view to the chat, pin and unpin delegates, and onDropView clears them
 * again.
 */
package com.sylebex.ui.feature.attendeeprofile

import com.sylebex.view.decoration.ActionType
import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.core.models.connectionlink.ConnectionRequestAction as ConnectionLinkStatus
import com.sylebex.ui.feature.attendeeprofile.AttendeeProfileFragment as AttendanceProfileFragment
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.core.models.social.NetworkType
import com.sylebex.core.models.social.SocialNetworkUi
import com.sylebex.core.models.user.SocialAccount
import com.sylebex.data.chatblock.ChatBlockRepository
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.connection.requests.ConnectionRequestsProvider
import com.sylebex.domain.connection.usecase.links.GetConnectionLinks
import com.sylebex.domain.connection.usecase.requests.AcceptConnectionRequest
import com.sylebex.domain.connection.usecase.requests.CreateConnectionRequest
import com.sylebex.features.chat.channels2.block.BlockChatUseCase
import com.sylebex.features.chat.channels2.block.ChatBlockAttendeeUseCase
import com.sylebex.features.chat.channels2.block.ChatBlockDialogUseCase
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.common.presenter.BasePresenter
import com.sylebex.ui.common.presenter.pin.PinView
import com.sylebex.utils.doOnFirst
import com.sylebex.view.ErrorView
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import io.reactivex.Observable

/**
 * Every injected field is lateinit, so reading one before injection throws
 * UninitializedPropertyAccessException. The pin and unpin delegates share the type
 * BasePresenter<Schedulable, PinView> and are told apart only by which field holds them.
 */
class AttendanceProfilePresenter : AttendancePresenter() {
    @Inject
    lateinit var chatBlockProviderContract: ChatBlockRepository

    @Inject
    lateinit var getConnectionRequestsUseCase: ConnectionRequestsProvider

    @Inject
    lateinit var chatDelegate: BasePresenter<List<Attendance>, ErrorView>

    @Inject
    lateinit var toggleBlockStatusUseCase: ChatBlockDialogUseCase

    @Inject
    lateinit var blockAttendanceUseCase: BlockChatUseCase

    @Inject
    lateinit var unblockAttendanceUseCase: ChatBlockAttendeeUseCase

    @Inject
    lateinit var staticSocialNetworkUiFactory: SocialNetworkMapper

    @Inject
    lateinit var pinDelegate: BasePresenter<Schedulable, PinView>

    @Inject
    lateinit var unpinDelegate: BasePresenter<Schedulable, PinView>

    @Inject
    lateinit var getConnectionLinkStatusUseCase: GetConnectionLinks

    @Inject
    lateinit var createConnectionRequestUseCase: CreateConnectionRequest

    @Inject
    lateinit var acceptConnectionRequestUseCase: AcceptConnectionRequest

    @Inject
    lateinit var isWarningConnectShown: CacheStore<Boolean>

    /**
     * Last status from fetchConnectionLinkStatus. It stays null until a fetch succeeds; while
     * null, loadConferenceTopics does nothing and updateAttendanceView passes a null button type.
     */
    private var connectionLinkStatus: ConnectionLinkStatus? = null
    /**
     * Set only by updateAttendanceView: true after a block, false after an unblock, and after
     * loadChatBlock whether a block record exists. It stays null before the first update, and then
     * onConnectionLinkStatusFetched skips updateConnectButton.
     */
    private var shouldShowConnectDialog: Boolean? = null

    /**
     * Becomes true after the first successful status fetch; a failed fetch never resets it.
     */
    val hasConnectionLinkStatus get() = connectionLinkStatus != null

    /**
     * Reads the chat-disabled remote config flag. When it is true, updateAttendanceView hides the
     * chat actions and skips all block and availability rendering.
     */
    val isAttendanceConnected get() = remoteConfigController.isChatDisabled()

    override fun onTakeView(view: BaseProfileFragment<out AttendancePresenter>) {
        super.onTakeView(view)
        chatDelegate.setView(view)
        // The cast throws ClassCastException for any other fragment type. After it, Kotlin
        // smart-casts view, so unpinDelegate on the next line also receives the fragment.
        pinDelegate.setView(view as AttendanceProfileFragment)
        unpinDelegate.setView(view)
    }

    /**
     * The delegates are detached or given a null view before the base class drops its own view.
     */
    override fun onDropView() {
        chatDelegate.detach()
        pinDelegate.setView(null)
        unpinDelegate.setView(null)
        super.onDropView()
    }

    /**
     * Social links are rendered before the profile binding; each one goes through its own view
     * subscription.
     */
    override fun renderAttendance(details: Attendance) {
        showSocialLinks(details)
        showAttendanceInView(details)
    }

    val initDetailsLoader: String
        get() = remoteConfigController.getConnectionAttendanceWarning()

    /**
     * The block lookup starts before the status fetch, and both use the attendance passed to
     * doOnFirst rather than a later lookup by detailId.
     */
    override fun createDetailsSingle(detailId: String): Observable<Attendance> {
        return super
            .createDetailsSingle(detailId)
            .doOnFirst { attendance ->
                loadChatBlock(attendance)
                fetchConnectionLinkStatus(attendance.id)
            }
    }

    /**
     * Does nothing while no attendance is loaded. Otherwise it tracks the id and hands a
     * one-element list to the chat delegate.
     */
    fun openChat() {
        Timber.d("Open chat from attendance")
        attendance?.let { attendance ->
            firebaseAnalyticTracker.onTextRemoved(attendance.id)
            chatDelegate.present(listOf(attendance))
        }
    }

    fun blockAttendance(attendance: Attendance) {
        add(
            blockAttendanceUseCase
                .block(attendance.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The view is looked up only after the block call succeeds. The screen
                        // then switches to the blocked state with shouldShowConnectDialog set to
                        // true. A failure of the block call goes to showError.
                        add(
                            view()
                                .compose(RxOptionals.unwrapOptional())
                                .subscribe { view ->
                                    Timber.d("Attendance blocked")
                                    firebaseAnalyticTracker.onAttendeeRemoved(attendance)
                                    updateAttendanceView(attendance, view, shouldShowConnectDialog = true)
                                },
                        )
                    },
                    { showError(it) },
                ),
        )
    }

    /**
     * Resolves the attendee for the block record, keeping only the first emission, moves to the
     * main thread, then redraws the unblocked state with shouldShowConnectDialog set to false.
     */
    fun unblockAttendance(chatBlock: BlockedUser) {
        add(
            unblockAttendanceUseCase
                .fetchAttendees(chatBlock)
                .take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { attendance ->
                        add(
                            view()
                                .compose(RxOptionals.unwrapOptional())
                                .subscribe { view ->
                                    Timber.d("Attendance unblocked")
                                    firebaseAnalyticTracker.onAttendeeTracked(attendance)
                                    updateAttendanceView(attendance, view, shouldShowConnectDialog = false)
                                },
                        )
                    },
                    { showError(it) },
                ),
        )
    }

    /**
     * Works as the connect action. Ignore sends a new request and Accept accepts the pending
     * request by its id. Any other status, or no status fetched yet, is ignored.
     */
    fun loadConferenceTopics() {
        when (val action = connectionLinkStatus) {
            is ConnectionLinkStatus.Ignore -> sendConnectionRequest()
            is ConnectionLinkStatus.Accept -> acceptConnectionRequest(action.connectionRequestId)
            else -> {}
        }
    }

    /**
     * Asks the dialog use case which confirmation fits the block state of detailId, then opens the
     * block or unblock confirmation for the returned attendee. Unlike the block and unblock flows,
     * this chain is not moved to the main thread here.
     */
    fun toggleBlockStatus() {
        add(
            toggleBlockStatusUseCase
                .execute(detailId)
                .subscribe(
                    { action ->
                        add(
                            view()
                                .compose(RxOptionals.unwrapOptional())
                                .subscribe { view ->
                                    when (action) {
                                        is ChatBlockDialogUseCase.DialogAction.ShowBlockDialog ->
                                            (view as AttendanceProfileFragment).confirmBlock(action.attendee)
                                        is ChatBlockDialogUseCase.DialogAction.ShowUnblockDialog ->
                                            (view as AttendanceProfileFragment).confirmUnblock(action.attendee, action.chatBlock)
                                    }
                                },
                        )
                    },
                    { showError(it) },
                ),
        )
    }

    /**
     * Only PIN is handled. An item whose isEnabled is true goes to unpinDelegate, any other item
     * goes to pinDelegate, and any other ActionType throws IllegalArgumentException.
     */
    fun onItemAction(itemPair: Pair<Schedulable, ActionType>) {
        val (item, type) = itemPair
        when (type) {
            ActionType.PIN -> {
                if (item.isEnabled) {
                    unpinDelegate.present(item)
                } else {
                    pinDelegate.present(item)
                }
            }
            else -> throw IllegalArgumentException("ProfileFragment doesn't handle this action $type")
        }
    }

    /**
     * A null person, an empty authentication list, or a list that filters down to nothing all hide
     * the social section. Otherwise the kept networks are ordered by NetworkType declaration order
     * (ordinal).
     */
    private fun showSocialLinks(attendance: Attendance) {
        val authentications = attendance.person?.socialAuthentications
        if (!authentications.isNullOrEmpty()) {
            val socialNetworks = buildSocialNetworkList(authentications)
            if (socialNetworks.isNotEmpty()) {
                val sortedSocialNetworks = socialNetworks.sortedWith { one, other ->
                    one.networkType.ordinal.compareTo(other.networkType.ordinal)
                }
                showSocialNetworks(sortedSocialNetworks)
            } else {
                showNoSocialLinks()
            }
        } else {
            showNoSocialLinks()
        }
    }

    private fun createSocialNetworkUi(account: SocialAccount): SocialNetworkUi {
        return staticSocialNetworkUiFactory.fromAuthentication(account)
    }

    private fun showSocialNetworks(list: List<SocialNetworkUi>) {
        add(
            view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe { view -> (view as AttendanceProfileFragment).showSocialNetworks(list) },
        )
    }

    private fun showNoSocialLinks() {
        add(
            view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe { view -> view.hideSocialNetworks() },
        )
    }

    // Twitter accounts need a username, other networks a display name.
    private fun buildSocialNetworkList(list: List<SocialAccount>): List<SocialNetworkUi> {
        // Example: a Twitter account with a username but a blank displayName is kept. A Twitter
        // account with a blank username is dropped before the display name is checked. A
        // non-Twitter account is kept only if its displayName is not blank, whatever its username.
        val socialNetworks = mutableListOf<SocialNetworkUi>()
        for (item in list) {
            val isTwitter = NetworkType.TWITTER.toString() == item.provider
            if (!isTwitter || !item.username.isNullOrBlank()) {
                val showSocialNetworkItem = NetworkType.TWITTER.toString().equals(item.provider) ||
                    item.displayName.isNullOrBlank().not()
                if (showSocialNetworkItem) {
                    socialNetworks.add(createSocialNetworkUi(item))
                }
            }
        }
        return socialNetworks
    }

    /**
     * A block record that is present (hasValue) renders the blocked state, and an empty optional
     * renders the unblocked one. The subscription is held, so each emission of the block resource
     * renders again.
     */
    private fun loadChatBlock(attendance: Attendance) {
        add(
            chatBlockProviderContract.getChatBlockResource(attendance.id).subscribe { chatBlockOptional ->
                add(
                    view().compose(RxOptionals.unwrapOptional()).subscribe { view ->
                        updateAttendanceView(attendance, view, shouldShowConnectDialog = chatBlockOptional.hasValue())
                    },
                )
            },
        )
    }

    /**
     * Shows the connect loader on subscribe. Success refreshes both the link status and the
     * profile details; failure logs the error and shows it as an API error.
     */
    private fun acceptConnectionRequest(connectionRequestId: String) {
        add(
            acceptConnectionRequestUseCase
                .acceptRequest(connectionRequestId)
                .doOnSubscribe { showConnectionProgress() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onConnectionAccepted() },
                    { throwable ->
                        Timber.e(throwable, "Accept connection failed")
                        showError(throwable)
                    },
                ),
        )
    }

    /**
     * Refetches the status so the button reflects the accepted link, then reloads details for the
     * same detailId.
     */
    private fun onConnectionAccepted() {
        fetchConnectionLinkStatus(detailId)
        acceptConnection(detailId)
    }

    /**
     * Creates an ATTENDANCE-type request for detailId. On success only the link status is
     * refetched, which redraws the button; the profile details are not reloaded.
     */
    private fun sendConnectionRequest() {
        add(
            createConnectionRequestUseCase
                .createRequest(CreateConnectionRequest.CreateRequestParams(detailId, CreateConnectionRequest.RequestType.ATTENDANCE))
                .doOnSubscribe { showConnectionProgress() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { fetchConnectionLinkStatus(detailId) },
                    { throwable ->
                        Timber.e(throwable, "Create connection failed")
                        showError(throwable)
                    },
                ),
        )
    }

    private fun showConnectionProgress() {
        add(
            view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe { view -> (view as AttendanceProfileFragment).showConnectLoader() },
        )
    }

    /**
     * On failure the connect button is hidden and the error is logged, while connectionLinkStatus
     * keeps its previous value.
     */
    private fun fetchConnectionLinkStatus(attendanceId: String) {
        val connectionLinkParams = GetConnectionLinks.ConnectionLinkParams(
            attendanceId,
            GetConnectionLinks.ConnectionType.ATTENDANCE,
        )
        val connectionLinkStatus = getConnectionLinkStatusUseCase.execute(connectionLinkParams)
        add(
            connectionLinkStatus.subscribe(
                { status -> onConnectionLinkStatusFetched(status) },
                { throwable ->
                    add(
                        view()
                            .compose(RxOptionals.unwrapOptional())
                            .subscribe { view -> (view as AttendanceProfileFragment).hideConnectButton() },
                    )
                    Timber.e(throwable, "Error fetching connection requests ")
                },
            ),
        )
    }

    private fun onConnectionLinkStatusFetched(status: ConnectionLinkStatus) {
        connectionLinkStatus = status
        // The status is stored before rendering, so later connect actions and updateAttendanceView
        // read it. Here showConnectButton runs for every fetched status, and updateConnectButton
        // is added only when shouldShowConnectDialog is true.
        val buttonType = status.toConnectButtonType(isPerson = true)
        add(
            view().compose(RxOptionals.unwrapOptional()).subscribe { view ->
                view as AttendanceProfileFragment
                view.showConnectButton(buttonType)

                if (shouldShowConnectDialog == true) {
                    view.updateConnectButton(buttonType)
                }
            },
        )
    }

    private fun updateAttendanceView(
        attendance: Attendance,
        view: BaseProfileFragment<out AttendancePresenter>,
        shouldShowConnectDialog: Boolean,
    ) {
        // The flag is stored before the chat check, so it is updated even when chat is disabled
        // and nothing else is drawn.
        this.shouldShowConnectDialog = shouldShowConnectDialog
        view as AttendanceProfileFragment

        if (isAttendanceConnected) {
            view.setChatActionsVisible(visible = false)
        } else {
            // A missing person gives an empty first name to the state messages.
            val attendeeFirstName = attendance.person?.firstName ?: ""
            // This is null when no status has been fetched yet, for example when the block lookup
            // finishes before the link fetch; the view then receives null.
            val toConnectButtonType = connectionLinkStatus?.toConnectButtonType(isPerson = true)

            if (shouldShowConnectDialog) {
                view.showBlockedState(attendeeFirstName, toConnectButtonType)
            } else {
                view.showUnblockedState(toConnectButtonType)
            }

            // Availability is handled apart from block state, so an unavailable attendee also gets
            // showInteractionUnavailable after showBlockedState or showUnblockedState.
            if (attendance.isAvailable) {
                view.setupPhoto()
            } else {
                view.showInteractionUnavailable(attendeeFirstName, toConnectButtonType)
            }
        }
    }

    private fun showAttendanceInView(attendance: Attendance) {
        add(
            view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe { view -> (view as AttendanceProfileFragment).bindProfile(attendance) },
        )
    }

    /**
     * The emitted view itself is unused; it only gates each call to refreshDetails.
     */
    private fun acceptConnection(attendanceId: String) {
        add(
            view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe { refreshDetails(attendanceId) },
        )
    }

    /**
     * Errors go through the base view type, so no fragment cast is needed here.
     */
    private fun showError(e: Throwable) {
        add(
            view()
                .compose(RxOptionals.unwrapOptional())
                .subscribe { view -> view.showApiError(e) },
        )
    }
}
