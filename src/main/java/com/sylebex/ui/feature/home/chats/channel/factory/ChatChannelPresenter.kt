package com.sylebex.ui.feature.home.chats.channel.factory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.core.models.Optional
import com.sylebex.core.models.blocking.BlockedUser as ChatBlock
import com.sylebex.core.models.schedule2.Schedulable
import com.sylebex.data.chatblock.ChatBlockRepository
import com.sylebex.features.chat.ChatRepository
import timber.log.Timber
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Handles the activity business logic for the Chat channel
 */
class ChatChannelPresenter constructor(chatAttachmentHandlers: Map<Int, @JvmSuppressWildcards BaseAttachmentPicker<*>>,
                                       chatMessageHandlers: Map<Int, @JvmSuppressWildcards MessageHandler<*>>,
                                       chatControllerContract: ChatRepository,
                                       chatBlockProviderContract: ChatBlockRepository) : ChatChannelActions {

    private val attachmentHandlers = chatAttachmentHandlers
    private val messageHandlers = chatMessageHandlers
    private val chatController = chatControllerContract
    private val chatBlockProvider = chatBlockProviderContract

    //Keep the channel block locally
    private val blockedSubject: BehaviorSubject<Optional<ChatBlock>> = BehaviorSubject.create<Optional<ChatBlock>>()
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Retrieve the block of the channel and keep it locally
     */
    override fun loadChannelBlock(channelId: String): Observable<Optional<ChatBlock>> = chatController.getChannelBlock(channelId)
            .doOnNext { blockedSubject.onNext(it) }

    /**
     * Attach the input handlers callbacks
     */
    override fun subscribeTo(onStart: () -> Unit, onComplete: () -> Unit, onError: (Throwable, Any?) -> Unit) {
        // Only attachment handlers receive these callbacks. Message handlers are left unchanged.
        attachmentHandlers.values.forEach { handler ->
            handler.onStart = onStart
            handler.onComplete = onComplete
            handler.onError = onError
        }
    }

    /**
     * Restore the saved state for all input handlers
     */
    override fun restoreState(bundle: Bundle?) = attachmentHandlers.values.forEach { it.restoreState(bundle) }

    /**
     * Save the outstate for all input handlers
     */
    override fun saveState(state: Bundle) = attachmentHandlers.values.forEach { it.saveState(state) }

    /**
     * Clean the handlers if Activity is closed
     */
    override fun dismiss() {
        // A disposed CompositeDisposable disposes anything added later at once, so actions after
        // dismiss are dropped.
        disposables.dispose()
        attachmentHandlers.values.forEach { it.clear() }
    }

    /**
     * Check if the current screen activity result belongs to one from the handlers
     */
    override fun onActivityResult(channelId: String, context: Context, requestCode: Int, resultCode: Int, intent: Intent?) {
        // The map keys must equal each handler's result request code, or the result is lost.
        attachmentHandlers[requestCode]?.handleResult(context, resultCode, requestCode, intent, channelId)
    }

    override fun onRequestPermissionsResult(context: Context, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Permission results are sent to every handler. Each one filters by its own permission
        // request code.
        attachmentHandlers.values.forEach { it.handlePermissionResult(context, requestCode, permissions, grantResults) }
    }

    /**
     * Ask the specific picker or messages holder to handle an action if the channel isn't blocked,
     * otherwise hand the action to the fallback
     */
    override fun handleAction(messageType: ChatChannelActions.ChannelAction, blockedChannelFallback: (ChatBlock, ChatChannelActions.ChannelAction) -> Unit) {
        // firstOrError waits until loadChannelBlock succeeds or unblock completes, so an
        // action queued before either stays pending. Only the latest block value is read.
        disposables.add(
                blockedSubject.firstOrError().subscribe { optional: Optional<ChatBlock>?, e: Throwable? ->
                    Timber.d(e)
                    // On error, optional is null, so the action is still dispatched.
                    val chatBlock = optional?.value
                    if (chatBlock != null) {
                        Timber.d("Cannot send message, channel is blocked")
                        blockedChannelFallback(chatBlock, messageType)
                    } else
                        dispatchMessage(messageType)
                })
    }



    /**
     * Saves the unblocked chat block and clears the blocked state
     */
    override fun unblock(chatBlock: ChatBlock): Completable = chatBlockProvider.unblock(chatBlock)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { blockedSubject.onNext(Optional.empty()) }

    /**
     * Forward the action to the specific message or picker handler.
     * Attachment handlers are keyed by their request code, message handlers by their message kind.
     */
    private fun dispatchMessage(action: ChatChannelActions.ChannelAction) {
        // The literal keys must match the handlers' private request codes, for example 1984 for
        // the gallery and 1986 for files.
        when (action) {
            is ChatChannelActions.ChannelAction.OpenGallery -> attachmentHandlers[1984]?.openPicker(action.context)
            is ChatChannelActions.ChannelAction.OpenCamera -> attachmentHandlers[1987]?.openPicker(action.context)
            is ChatChannelActions.ChannelAction.OpenFilePicker -> attachmentHandlers[1986]?.openPicker(action.context)
            is ChatChannelActions.ChannelAction.SendMessage -> {
                // Key 1 must hold a SendMessagePresenter, or this cast throws.
                val handler: SendMessagePresenter = messageHandlers[1] as SendMessagePresenter
                handler.sendMessage(action.channelId, action.body)
            }
            is ChatChannelActions.ChannelAction.ScheduleMessage -> {
                val action1 = action.scheduleTimeslot
                // Key 2 must hold a ScheduleMessagePresenter, or this cast throws.
                val handler: ScheduleMessagePresenter = messageHandlers[2] as ScheduleMessagePresenter
                handler.sendMessage(action.channelId, action1 as Schedulable)
            }
        }
    }
}
