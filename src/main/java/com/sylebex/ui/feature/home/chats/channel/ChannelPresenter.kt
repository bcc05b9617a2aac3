/*
 * Presents a chat channel screen: when created, it subscribes to the members' typing status and to
 * the channel itself, and uses deliverLatestCache so the latest result reaches the view once one
 * is attached. Each loaded channel is stored in `channel`, which openProfile, openCalendarEvent
 * and channelTitle read, and each one also triggers a mark-read request. Attaching the view hands
 * it to the archive delegate and, if enabled, starts observing message actions; dropping the view
 * undoes both. chatChannelId and delegate must be assigned before onCreate and onTakeView run, or
 * the lateinit access throws.
 */
package com.sylebex.ui.feature.home.chats.channel

import android.app.Activity
import android.os.Bundle
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.chat.messaging.ObservableActionUseCase
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.getAvatarUrl
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.features.chat.channels2.ChatChannelLoader
import com.sylebex.features.chat.channels2.MessageStatusMarker
import com.sylebex.features.chat.channels2.LeaveChannelUseCase
import com.sylebex.features.chat.channels2.status.MemberStatusUseCase
import com.sylebex.features.chat.channels2.status.TypingStatus
import com.sylebex.features.channels.format.ChatItemFormatter
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.common.presenter.BasePresenter
import com.sylebex.ui.feature.calendarevent.di.CalendarEventNavigator
import com.sylebex.ui.feature.details.navigation.intents.ActivityProfileNavigator
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator
import com.sylebex.ui.feature.home.chats.channel.archive.ChannelArchiveView
import com.sylebex.ui.feature.home.chats.di.ChannelRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import javax.inject.Inject
import nucleus5.presenter.RxPresenter
import util.log.Logger

class ChannelPresenter: RxPresenter<ChannelActivity>() {

    @Inject lateinit var getChannelUseCase: ChatChannelLoader
    @Inject lateinit var leaveChannelUseCase: LeaveChannelUseCase
    @Inject lateinit var updateMessagesStatus: MessageStatusMarker
    @Inject lateinit var getChannelMemberActivityUseCase: MemberStatusUseCase
    @Inject lateinit var channelFormatter: ChatItemFormatter
    @Inject lateinit var userProviderContract: UserProviderContract
    @Inject lateinit var calendarEventCreateEditRouter: CalendarEventNavigator
    @Inject lateinit var profileRouter: ProfileNavigator
    @Inject lateinit var channelRouter: ChannelRouter
    @Inject lateinit var profileViewRouter: ActivityProfileNavigator
    @Inject lateinit var observableActionUseCase: ObservableActionUseCase
    @Inject lateinit var firebaseAnalyticTracker: ChatAnalyticsView

    /**
     * onCreate passes this id to both use cases and leaveChannel and toggleArchive reuse it, so it
     * must be set before the presenter is created.
     */
    lateinit var chatChannelId: String
    lateinit var delegate: BasePresenter<String, ChannelArchiveView>
    /**
     * Only read in onTakeView, so changing it while a view is attached has no effect until the
     * view is next taken.
     */
    var shouldObserveActions: Boolean = false
    /**
     * Stays null until fetchChannel first emits; until then openCalendarEvent does nothing and
     * openProfile falls back to the "Avatar" message.
     */
    var channel: ChatMessage? = null

    /**
     * Starts out disposed so that the first syncMessageStatus call is allowed to start a request.
     */
    private var messageStatusDisposable: Disposable = Disposables.disposed()
    /**
     * Kept apart from the presenter's own add() set because it is cleared on every onDropView, so
     * action observation lives only while a view is attached.
     */
    private val disposables = CompositeDisposable()

    val channelTitle: String?
        get() = channel?.let { channelFormatter.chatTitle(it) }

    override fun onTakeView(view: ChannelActivity) {
        super.onTakeView(view)
        delegate.setView(view)
        if (shouldObserveActions) {
            observeMessageActions()
        }
    }

    /**
     * The delegate is detached and subscriptions are cleared before the base class drops its view
     * reference.
     */
    override fun onDropView() {
        delegate.detach()
        disposables.clear()
        super.onDropView()
    }

    /**
     * Codes outside 1 to 5 fall into the empty else and are ignored; for example, 2 records the
     * screen-open event and then opens settings.
     */
    fun handleAction(action: Int) = when (action) {
        1    -> showMessage("Info")
        2    -> {
            firebaseAnalyticTracker.onScreenOpened()
            openProfileView()
        }
        3    -> this.toggleArchive()
        4    -> openCalendarEvent()
        5    -> exitChannel()
        else -> {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        add(getChannelMemberActivityUseCase.observe(chatChannelId)
                .compose(deliverLatestCache())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split(ShowMemberActivityConsumer)))
        // Each emitted channel replaces `channel`, fills the header and then requests a read
        // update; an error shows a toast instead.
        add(getChannelUseCase.fetchChannel(chatChannelId)
                .compose(deliverLatestCache())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split(
                    BiConsumer { channelView: ChannelActivity, c: ChatMessage ->
                        channel = c
                        channelView.showChannelInfo(
                        channelFormatter.chatTitle(c),
                        c.getAvatarUrl(),
                        channelFormatter.otherMembers(c),
                        c.read,
                        c.isHidden,
                        c.hasGroupParticipants()
                )
                Logger.debug("Call to update messages: read: ${c.read} - readAt: ${c.readAt}")
                        // Passes the channel's id, and the disposed check in syncMessageStatus
                        // stops a fresh emission from starting a second request while one is still
                        // running.
                        channel?.let { syncMessageStatus(it.id) }
                    },
                    ShowErrorConsumer
                )))
    }

    fun openProfile() {
        val currentUserId = userProviderContract.getCurrentUser()?.id
        // Drops the current user; if no user is signed in the id is null, so every participant is
        // kept.
        val participantsWithout = channel?.participants?.filter { it.personId != currentUserId }
        // Group channels show "Info"; otherwise the first other participant's attendance is
        // opened. A null channel also takes the else branch and ends at "Avatar".
        if (channel?.hasGroupParticipants() == true) {
            showMessage("Info")
        } else {
            participantsWithout?.firstOrNull()?.let {
                profileRouter.openAttendance(it.attendanceId, true)
                // Returning here skips the "Avatar" fallback below.
                return
            }
            showMessage("Avatar")
        }
    }

    fun openCalendarEvent() {
        // Collects every participant's attendanceId, the current user's included.
        channel?.participants?.let { participants ->
            participants.map { it.attendanceId }
                    .let { calendarEventCreateEditRouter.openNewEventWithParticipants(it) }
        }
    }

    fun leaveChannel() {
        // Waits until a view is present; loading starts on subscribe and finishes on terminate,
        // whether leaving succeeds or fails, and success closes the screen.
        add(view().compose(RxOptionals.unwrap())
                .subscribe { channelView ->
                    add(leaveChannelUseCase.leaveChannel(chatChannelId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { channelView.onLoadingStarted() }
                            .doOnTerminate { channelView.onLoadingFinished() }
                            .subscribe({ channelRouter.closeScreen() }) { channelView.onError(it) })
                })
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int) {
        // Only request code 1 with RESULT_OK closes the screen; every other result is ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                channelRouter.closeScreen()
            }
        }
    }

    private fun openProfileView() {
        profileViewRouter.openSettings()
    }

    fun toggleArchive() {
        delegate.present(chatChannelId)
    }

    private fun exitChannel() {
        // Shows the leave dialog once a view is available.
        add(view().compose(RxOptionals.unwrap()).subscribe(FinishActivityConsumer))
    }

    private fun observeMessageActions() {
        // Added to the view-scoped set, so it is stopped by onDropView and started again by the
        // next onTakeView when the flag is set.
        disposables.add(observableActionUseCase.execute(Unit)
            .subscribe(ObserveActionsLogger, ObserveErrorLogger))
    }

    private fun showMessage(message: String) {
        // The message is delivered only after view() emits a present view.
        add(view().compose(RxOptionals.unwrap()).subscribe(ShowChannelMessageConsumer(message)))
    }

    // Starts a new status update only when the previous one has finished.
    private fun syncMessageStatus(messageId: String) {
        if (messageStatusDisposable.isDisposed) {
            // The subscription also goes into the presenter's own set, so a pending request is
            // disposed along with the presenter.
            messageStatusDisposable = updateMessagesStatus.markMessageRead(messageId)
                    .subscribe(StatusUpdatedLogger, Consumer { Logger.error(it, "Cannot update messages status") })
                    .also(::add)
        }
    }

    private object ObserveActionsLogger: Action {
        override fun run() = Logger.debug("Observing message actions")
    }

    private object ObserveErrorLogger: Consumer<Throwable> {
        override fun accept(t: Throwable) = Logger.error(t, "Cannot observe message actions")
    }

    private object StatusUpdatedLogger: Action {
        override fun run() = Logger.debug("Messages status updated")
    }

    private object ShowMemberActivityConsumer: BiConsumer<ChannelActivity, TypingStatus> {

        override fun accept(
            activity: ChannelActivity,
            memberActivity: TypingStatus
        ) = activity.showMemberStatus(memberActivity)
    }

    private object ShowErrorConsumer: BiConsumer<ChannelActivity, Throwable> {

        override fun accept(
            activity: ChannelActivity,
            error: Throwable
        ) = activity.showToast(error.localizedMessage ?: "")
    }

    private class ShowChannelMessageConsumer(
        private val message: String
    ) : Consumer<ChannelActivity> {

        override fun accept(view: ChannelActivity) = view.openChannelInfo(message)
    }

    private object FinishActivityConsumer: Consumer<ChannelActivity> {
        override fun accept(view: ChannelActivity) = view.showLeaveDialog()
    }
}
