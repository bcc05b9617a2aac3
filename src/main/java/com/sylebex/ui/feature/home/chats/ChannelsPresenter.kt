/*
 * Presents the chat channel list: on creation it starts long-lived subscriptions to network state,
 * chat initialisation, the channel list, message actions, the first-load flag and channel
 * additions, and passes each result to the attached ChannelListFragment through view(). Channel
 * lists are sorted on an IO thread and then shown either as the active list or as the archived
 * list, depending on showArchived. Archive actions go through the repository's toggle and report
 * the result or an error back to the view. The last-message receipt subscription is started
 * separately by startObservingLastMessage and is torn down whenever the view is dropped.
 */
package com.sylebex.ui.feature.home.chats

import android.os.Bundle
import nucleus5.presenter.RxPresenter
import com.sylebex.chat.messaging.ObservableActionUseCase
import com.sylebex.core.j.AsyncProvider
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.data.injection.ViewState
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.features.chat.ChatRepository
import com.sylebex.features.chat.channels2.ChannelStatusUpdater
import com.sylebex.features.chat.channels2.MessageReceiptHandler
import com.sylebex.features.chat.channels2.ObserveChatStateUseCase
import com.sylebex.features.chat.channels2.RefreshLastMessagesUseCase
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.feature.home.chats.di.ChannelRouter
import com.sylebex.ui.feature.search.navigation.SearchNavigator
import com.sylebex.utils.network.ConnectionManager
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import util.log.Logger

class ChannelsPresenter : RxPresenter<ChannelListFragment>() {
    /**
     * Every lateinit collaborator must be assigned before onCreate runs, because onCreate
     * subscribes to most of them at once; reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var channelRouter: ChannelRouter
    lateinit var chatControllerContract: ChatRepository
    lateinit var remoteConfigController: RemoteConfigController
    lateinit var eventObserver: AsyncProvider<ViewState>
    lateinit var channelAddedUseCase: ChannelStatusUpdater
    lateinit var refreshChannelsUseCase: RefreshLastMessagesUseCase
    lateinit var isChatInitialisedUseCase: ObserveChatStateUseCase
    lateinit var updateLastMessageStatusUseCase: MessageReceiptHandler
    lateinit var observableActionUseCase: ObservableActionUseCase
    lateinit var networkStateController: ConnectionManager
    lateinit var searchRouter: SearchNavigator
    lateinit var firstLoadChannelsPreference: CacheStore<Boolean>

    private val disposables = CompositeDisposable()

    /**
     * Chooses the render path for every later channel emission: true shows only read channels
     * through renderArchivedChannels, and false shows the unread ones through renderChannels.
     */
    var showArchived: Boolean = false

    /**
     * Starts as an already disposed placeholder, so onDropView can remove and dispose it even if
     * startObservingLastMessage was never called; it holds only the latest subscription.
     */
    private var lastMessageStatusDisposable: Disposable = Disposables.disposed()

    /**
     * Last value seen from the chat state stream; it starts false, so the first true emission
     * triggers a refresh.
     */
    private var chatInitialised = false

    /**
     * Each stream is added to the presenter's own subscription set, so these streams run for the
     * presenter's whole life rather than for a single view.
     */
    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        observeNetworkState()
        observeChatInitialised()
        observeChannels()
        observeMessageActions()
        observeFirstLoadChannels()
        observeChannelAdded()
    }

    /**
     * Unlike the other streams, this one is not started in onCreate; onDropView disposes it, so it
     * has to be started again after a new view is taken.
     */
    fun startObservingLastMessage() {
        observeLastMessageUpdate()
    }

    override fun onTakeView(view: ChannelListFragment) {
        super.onTakeView(view)
        // Read once per attach, so a remote config change appears only on the next onTakeView.
        view.setDisabledChatVisible(remoteConfigController.isDisabledChatVisible())
        // These subscriptions go into the disposables set, which is cleared on detach and in
        // onDestroy.
        disposables.addAll(
            eventObserver.observe().subscribe { event ->
                if (event is ViewState.ChannelViewState) {
                    // The undo snackbar is offered only for ChannelViewState events, and it
                    // carries that event's channel id.
                    add(view().compose(RxOptionals.asOptional()).subscribe {
                        it.showArchiveUndoSnackbar(event.channelId)
                    })
                }
            }
        )
    }

    override fun onDropView() {
        // Taken out of the presenter's set so it is not held until onDestroy, then disposed so
        // that receipt events stop while no view is attached.
        remove(lastMessageStatusDisposable)
        lastMessageStatusDisposable.dispose()
        disposables.clear()
        super.onDropView()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    fun openChannel(channel: ChatMessage) {
        channelRouter.openChannel(channel.id)
    }

    fun openArchivedList() {
        channelRouter.openArchivedList()
    }

    /**
     * The emitted flag is shown to the view as the archive result; unarchiveChannel calls the same
     * toggleArchived, so the outcome of either method depends on the channel's current state.
     */
    fun archiveChannel(currentChatChannelId: String) {
        add(chatControllerContract.toggleArchived(currentChatChannelId)
            .observeOn(mainThread())
            .subscribe({ isArchived ->
                add(view().compose(RxOptionals.asOptional()).subscribe {
                    it.showArchiveResult(isArchived)
                })
            }, { handleError(it) }))

    }

    fun unarchiveChannel(currentChatChannelId: String) {
        add(chatControllerContract.toggleArchived(currentChatChannelId)
            .observeOn(mainThread())
            .subscribe({
                Logger.i("Unarchive channel succeed")
            }, { handleError(it) }))

    }

    /**
     * Both the logging and showArchiveError run inside the view callback, so they happen only when
     * view() delivers a view.
     */
    private fun handleError(e: Throwable) {
        add(view().compose(RxOptionals.asOptional()).subscribe {
            Logger.e(e, "Error when on archive button click")
            it.showArchiveError()
        })
    }

    fun openSearch() {
        searchRouter.showChannelSearchAttendanceScreen()
    }

    private fun observeChatInitialised() {
        add(isChatInitialisedUseCase.observeConnectionState(Unit)
            .observeOn(mainThread())
            .subscribe({ initialised ->
                // Refresh only on the transition to an initialised chat
                if (!chatInitialised) {
                    // Example: chat state emissions false, true, true, false, true trigger two
                    // refreshes, on the second and the fifth values.
                    if (initialised) {
                        refreshChannels()
                    }
                }
                chatInitialised = initialised

                add(view().compose(RxOptionals.asOptional()).subscribe {
                    it.setContentVisible(initialised)
                })
            }, { Logger.i("Observe chat initialised failure: %s", it.localizedMessage) }))
    }

    /**
     * Sorting runs on the IO scheduler; each sorted list then waits for a view and is rendered on
     * the main thread, with showArchived read at that moment.
     */
    private fun observeChannels() {
        add(chatControllerContract.getAllChannels()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { sortChannels(it) }
            .subscribe({ channels ->
                add(view().compose(RxOptionals.asOptional()).observeOn(mainThread()).subscribe {
                    showChannels(it, channels)
                })
            }, {
                Logger.e(it, "Cannot observe channels")
            }))
    }

    private fun observeMessageActions() {
        add(observableActionUseCase.observeActions(Unit)
            .subscribe({
                Logger.i("Observing message actions")
            }, {
                Logger.e(it, "Cannot observe message actions")
            }))
    }

    private fun observeChannelAdded() {
        add(channelAddedUseCase.updateChannelStatus(Unit)
            .subscribe({
                Logger.i("New Channel has been added")
            }, {
                Logger.e(it, "Channel has not been updated")
            }))
    }

    /**
     * distinctUntilChanged stops repeated equal values from toggling the progress indicator again;
     * false shows progress and true hides it.
     */
    private fun observeFirstLoadChannels() {
        add(firstLoadChannelsPreference.observe()
            .distinctUntilChanged()
            .subscribe { firstLoad ->
                add(view().compose(RxOptionals.asOptional()).observeOn(mainThread()).subscribe {
                    it.setProgressVisible(!firstLoad)
                })
            })
    }

    private fun showChannels(view: ChannelListFragment, channels: List<ChatMessage>) {
        if (showArchived) {
            renderArchivedChannels(channels, view)
        } else {
            renderChannels(channels, view)
        }
    }

    // Shows channels that have a last message; the rest count is passed to the view
    private fun renderChannels(
        list: List<ChatMessage>,
        view: ChannelListFragment
    ) {
        // Example: five channels, four of them with a non-null image and one of those four read,
        // show three channels and pass a count of 1. If no channel has an image, the empty state
        // is toggled instead.
        val filteredList = list.filter { it.image != null }
        if (filteredList.isEmpty()) {
            view.toggleEmptyState()
        } else {
            val channelsNotMarkedAsRead = filteredList.filterNot { it.read }
            view.showChannels(channelsNotMarkedAsRead)
            val channelsMarkedAsRead = filteredList.size - channelsNotMarkedAsRead.size
            view.showArchivedCount(channelsMarkedAsRead)
        }
    }

    private fun renderArchivedChannels(
        list: List<ChatMessage>,
        view: ChannelListFragment
    ) {
        // Only read channels are shown here; when none remain the screen closes, and otherwise the
        // count passed to the view is 0.
        val channelsMarkedAsRead = list.filter { it.read }
        if (channelsMarkedAsRead.isEmpty()) {
            view.closeScreen()
        } else {
            view.showChannels(channelsMarkedAsRead)
            view.showArchivedCount(0)
        }
    }

    private fun refreshChannels() {
        add(refreshChannelsUseCase.refreshLastMessages(Unit)
            .subscribe({
                Logger.i("Channels refreshed")
            }, {
                Logger.e(it, "Cannot refresh channels")
            }))
    }

    /**
     * Overwrites the field and also registers the subscription with the presenter, so it is still
     * disposed in onDestroy if the view is never dropped.
     */
    private fun observeLastMessageUpdate() {
        lastMessageStatusDisposable = updateLastMessageStatusUseCase.processLastMessageEvents(Unit)
            .subscribe({
                Logger.i("observeLastMessageUpdate received")
            }, {
                Logger.e(it, "Cannot observe last message update")
            })
        add(lastMessageStatusDisposable)
    }

    // Newest last message first
    private fun sortChannels(list: List<ChatMessage>) : List<ChatMessage> =
         list.sortedByDescending { it.image?.date }

    /**
     * deliverLatestCache keeps the most recent state and hands it to each newly attached view, and
     * split unpacks that delivery into the view and the state.
     */
    private fun observeNetworkState() {
        add(networkStateController.observeState()
            .observeOn(mainThread())
            .compose(deliverLatestCache())
            .subscribe(split { view, state ->
                view.setNetworkState(state)
            }))
    }
}
