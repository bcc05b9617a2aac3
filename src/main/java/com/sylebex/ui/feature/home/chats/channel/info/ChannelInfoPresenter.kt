/*
 * Loads the channel named by chatChannelId when the presenter is created, logs each fetch result
 * to the analytics tracker, and pushes the name, members, archive state and leave-button
 * visibility to the attached ChannelInfoFragment through Nucleus cached delivery. chatChannelId
 * must be assigned before onCreate runs, because onCreate reads it straight away. Archive toggling
 * goes to the injected delegate, which gets the view in onTakeView and is detached in onDropView.
 * For channels without group participants a typing-updates stream is also started, and its
 * subscription is tracked so a later emission replaces it instead of stacking a second one.
 */
package com.sylebex.ui.feature.home.chats.channel.info

import android.os.Bundle
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.features.chat.ChatRepository
import com.sylebex.features.channels.format.ChatItemFormatter
import com.sylebex.features.channel.typing.ChatTypingUpdates
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.common.presenter.BasePresenter
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator
import com.sylebex.ui.feature.home.chats.channel.archive.ChannelArchiveView
import com.sylebex.ui.feature.home.chats.di.ChannelRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import nucleus5.presenter.RxPresenter

class ChannelInfoPresenter : RxPresenter<ChannelInfoFragment>() {
    @Inject
    lateinit var chatControllerContract: ChatRepository
    @Inject
    lateinit var channelFormatter: ChatItemFormatter
    @Inject
    lateinit var profileRouter: ProfileNavigator
    @Inject
    lateinit var channelRouter: ChannelRouter
    @Inject
    lateinit var userProviderContract: UserProviderContract
    @Inject
    lateinit var firebaseAnalyticTracker: ChatAnalyticsView
    @Inject
    lateinit var getTypingUpdatesUseCase: ChatTypingUpdates
    @Inject
    lateinit var delegate: BasePresenter<String, ChannelArchiveView>
    lateinit var chatChannelId: String

    /**
     * Uses !! on getCurrentUser(), so reading this while no user is signed in throws a
     * NullPointerException.
     */
    val currentUserId: String
        get() = userProviderContract.getCurrentUser()!!.personId


    override fun onTakeView(view: ChannelInfoFragment) {
        super.onTakeView(view)

        // The delegate gets the same fragment so that its present calls from toggleArchive can
        // update this screen.
        delegate.setView(view)
    }

    override fun onDropView() {
        // The delegate is detached before super runs, so it drops its view reference before
        // Nucleus drops its own.
        delegate.detach()

        super.onDropView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // deliverLatestCache keeps the latest channel or error and hands it to each newly attached
        // view, so a recreated fragment is refilled without a new fetch. The doOnNext and
        // doOnError steps sit before the cache, so each result is logged once rather than once per
        // attach.
        add(chatControllerContract
                .getChannelInfo(chatChannelId)
                .doOnNext { channel ->
                    firebaseAnalyticTracker.onPairTracked("FetchingChatMembers",
                            "Participants size: ${channel.participants.size}, valid: ${channel.participants.isValid()}")
                }
                .doOnError { error -> firebaseAnalyticTracker.onPairTracked("FetchingChatMembers", "Error ${error.message}") }
                .compose(deliverLatestCache())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split(
                        { view, channel ->
                            val chatName = channelFormatter.chatTitle(channel)

                            // chatTitle may return null or an empty string, and then the name
                            // already on screen is left as it is.
                            if (chatName?.isNotEmpty() == true) {
                                view.showChannelName(chatName)
                            }

                            // An empty participant list skips showMembers, so the view keeps
                            // whatever member list it last showed.
                            if (channel.participants.isNotEmpty()) {
                                view.showMembers(channel.participants)
                            }

                            view.updateArchiveButton(channel.read)
                            view.setLeaveButtonVisible(channel.isHidden)
                            // This check runs on every channel emission, so observeTypingUpdates
                            // can be called many times, and it cancels its previous subscription
                            // each time.
                            if (!channel.hasGroupParticipants()) {
                                observeTypingUpdates()
                            }
                        },
                        { view, error -> view.showLoadError(error.localizedMessage ?: error.toString()) }
                )))
    }

    fun showProfile(attendanceId: String) {
        profileRouter.openAttendance(attendanceId, true)
    }

    fun toggleArchive() {
        delegate.present(chatChannelId)
    }

    fun leaveChannel() {
        // The leave request starts only after a view is present, so the loading indicator and any
        // error always have a screen to appear on.
        add(
                view()
                        .compose(RxOptionals.unwrapOptional())
                        .subscribe { view ->
                            add(
                                    chatControllerContract.leaveChannel(chatChannelId)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnSubscribe { view.showLoading() }
                                            .doFinally { view.hideLoading() }
                                            .subscribe({
                                                // On success the router finishes with result -1, and
                                                // hideLoading still runs through doFinally.
                                                channelRouter.finishWithResult(-1)
                                            }, {
                                                view.showError(it)
                                            })
                            )
                        }
        )
    }

    /**
     * Starts as an already-disposed Disposable, so the first remove call in observeTypingUpdates
     * has nothing live to cancel.
     */
    private var typingDisposable: Disposable = Disposables.disposed()

    private fun observeTypingUpdates() {
        // Drop any previous typing subscription before starting a new one
        remove(typingDisposable)

        // Typing events use the same cached delivery, so the latest status is replayed to a view
        // that reattaches.
        val currentTypingDisposable = getTypingUpdatesUseCase
                .getTypingUpdates(chatChannelId)
                .compose(deliverLatestCache())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(split { view, channelStatus ->
                    view.showTyping(channelStatus)
                })

        // The new subscription is stored before it is added, so the next call can remove exactly
        // this one.
        typingDisposable = currentTypingDisposable
        add(currentTypingDisposable)
    }

    companion object
}
