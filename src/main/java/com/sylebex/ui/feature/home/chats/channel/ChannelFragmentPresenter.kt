/*
 * Presenter for one chat channel screen, which the fragment uses to send messages, open
 * attachments and react to channel, network and settings updates. onCreate restores the action
 * controller's saved state and starts long-lived subscriptions (network state, block status,
 * message diffs, settings, download and upload progress, member status, last-message receipts),
 * plus one-off refreshes. Results reach the fragment only through view().compose(attachedView()),
 * so each UI call runs with an unwrapped view instance. ChatChannelActions handles sending. When a
 * send hits a blocked user it calls messageActionCallback, which leads to an unblock dialog and
 * then to unblockAttendance, which re-sends the same action.
 */
package com.sylebex.ui.feature.home.chats.channel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.diff.getChanges
import com.sylebex.core.models.Optional
import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.core.models.channel.MessageExtraType
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.messageType
import com.sylebex.core.models.channel.pendingId
import com.sylebex.core.models.channel.scheduleTimeslotId
import com.sylebex.core.models.channel.isFile
import com.sylebex.core.models.channel.isImage
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.message.Message
import com.sylebex.data.chatblock.ChatBlockRepository
import com.sylebex.domain.paged.ContentListContract
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.schedule.timeslot.ScheduleTimeslotProviderContract
import com.sylebex.domain.settings.SettingsProviderContract
import com.sylebex.domain.settings.impl.SettingsUpdateUseCase
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.features.chat.ChatRepository
import com.sylebex.features.alerts.defaults.NotificationConfigListener
import com.sylebex.features.alerts.defaults.NotificationConfigResolver
import com.sylebex.features.cache.SendProgressRelay
import com.sylebex.features.chat.channels2.ChannelSyncUseCase
import com.sylebex.features.chat.channels2.ChatMessageMerger
import com.sylebex.features.chat.channels2.MessageReceiptHandler
import com.sylebex.features.chat.channels2.MessageRefresher
import com.sylebex.features.chat.channels2.RefreshHistoryUseCase
import com.sylebex.features.chat.channels2.RefreshChannelsUseCase
import com.sylebex.features.channel.typing.TypingEventSender
import com.sylebex.ui.common.navigation.RxOptionals.unwrapOptional as attachedView
import com.sylebex.ui.feature.details.navigation.intents.ProfileNavigator
import com.sylebex.ui.feature.helper.FileIntentSender
import com.sylebex.ui.feature.helper.ActivityFileIntentSender.AppNotFoundException as FileIntentException
import com.sylebex.ui.feature.home.chats.channel.adapter.MessagesAdapter as ChatMessagesAdapter
import com.sylebex.ui.feature.home.chats.channel.adapter.callbacks.MessageBinder.AvatarOrPlaceholder as AvatarHolder
import com.sylebex.ui.feature.home.chats.channel.factory.AttachmentManager
import com.sylebex.ui.feature.home.chats.channel.factory.ChatChannelActions
import com.sylebex.ui.feature.home.chats.channel.factory2.ChannelMessageState
import com.sylebex.ui.feature.home.timeslot.TimeslotClickHandler
import com.sylebex.ui.feature.links.LinkOpener
import com.sylebex.ui.feature.search.navigation.SearchNavigator
import com.sylebex.utils.network.ConnectionManager
import com.sylebex.utils.network.ConnectionState
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import nucleus5.presenter.RxPresenter
import timber.log.Timber
import java.io.File
import javax.inject.Inject

/**
 * currentChatChannelId is read by onTakeView and by almost every observer started in onCreate, so
 * it must be assigned before onCreate runs; otherwise Kotlin throws
 * UninitializedPropertyAccessException.
 */
class ChannelFragmentPresenter @Inject constructor() : RxPresenter<ChannelFragment>() {

    @Inject
    lateinit var refreshChannelUseCase: RefreshChannelsUseCase

    @Inject
    lateinit var refreshMessagesUseCase: MessageRefresher

    @Inject
    lateinit var updateLastMessageStatusUseCase: MessageReceiptHandler

    @Inject
    lateinit var firebaseAnalyticTracker: ChatAnalyticsView

    @Inject
    lateinit var messageFlowController: ChatChannelActions

    @Inject
    lateinit var chatControllerContract: ChatRepository

    @Inject
    lateinit var notificationConfigFactory: NotificationConfigResolver

    @Inject
    lateinit var notificationConfig: NotificationConfigListener

    @Inject
    lateinit var userProviderContract: UserProviderContract

    @Inject
    lateinit var settingsProviderContract: SettingsProviderContract

    @Inject
    lateinit var observeSettingsChangesUseCase: SettingsUpdateUseCase

    @Inject
    lateinit var refreshMessageHistoryUseCase: RefreshHistoryUseCase

    @Inject
    lateinit var getMessagesUseCase: ChatMessageMerger

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    @Inject
    lateinit var attachmentDownloadController: AttachmentManager

    @Inject
    lateinit var attachmentMessagePermission: ChannelMessageState

    /**
     * Becomes true once the auto-download-images prompt has been answered (autoDownloadImages sets
     * it whatever the choice), after which showAutoDownloadImageIfNeeded no longer shows the
     * dialog.
     */
    @Inject
    lateinit var autoDownloadImagesDialogShownPreference: CacheStore<Boolean>

    /**
     * The file counterpart of the flag above: autoDownloadFiles sets it, and
     * showAutoDownloadFileIfNeeded reads it.
     */
    @Inject
    lateinit var autoDownloadFilesDialogShownPreference: CacheStore<Boolean>

    @Inject
    lateinit var linkOpener: LinkOpener

    @Inject
    lateinit var networkStateController: ConnectionManager

    @Inject
    lateinit var profileRouter: ProfileNavigator

    @Inject
    lateinit var systemRouter: FileIntentSender

    @Inject
    lateinit var attendanceProviderContract: ContentListContract

    @Inject
    lateinit var timeslotViewRouter: TimeslotClickHandler

    @Inject
    lateinit var searchRouter: SearchNavigator

    @Inject
    lateinit var markUserTypingUseCase: TypingEventSender

    @Inject
    lateinit var sendAttachmentProgress: SendProgressRelay

    @Inject
    lateinit var scheduleTimeslotProviderContract: ScheduleTimeslotProviderContract

    @Inject
    lateinit var chatBlockRepository: ChatBlockRepository

    @Inject
    lateinit var updateMessageReadStatusUseCase: ChannelSyncUseCase

    /**
     * Channel identifier passed to every use case and router call in this presenter.
     */
    lateinit var currentChatChannelId: String

    /**
     * Read from remote config once, on first access; later accesses reuse that value even if the
     * config changes.
     */
    val maxItemCount: Int by lazy { remoteConfigController.getMaxItemCount() }

    /**
     * Only refreshMessages adds to this set; every other subscription goes through addDisposable
     * to the presenter's own add. onDestroy clears this set.
     */
    private val disposables = CompositeDisposable()

    // Invoked when a message cannot be handled because the recipient is blocked
    private val messageActionCallback = { chatBlock: BlockedUser, messageAction: ChatChannelActions.ChannelAction ->
        attendanceUnblock(chatBlock, messageAction)
    }

    /**
     * Order matters: the controller state saved in onSave is restored before any observer starts,
     * so actions pending from a previous instance are back in place first.
     */
    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        Timber.d("ChannelPresenter: created and channel opened")
        restoreMessageFlow(savedState)

        observeNetworkState()
        observeMessageFlow()
        observeMessages()
        observeSettingsChanges()
        observeAttachmentDownloads()
        refreshMessages()
        subscribeChatController()
        observeSendProgress()
        sendUpdatedStatus()
    }

    /**
     * Routes notifications to this channel's configuration while a view is attached; onDestroy
     * switches back to allConfig.
     */
    override fun onTakeView(view: ChannelFragment) {
        super.onTakeView(view)
        notificationConfig.onConfigChanged(
                notificationConfigFactory.forChannel(currentChatChannelId)
        )

        // The three callbacks are the send lifecycle (started, succeeded, failed). A failure hides
        // progress and shows the API error through addErrorNotification.
        messageFlowController.subscribeTo(
                {
                    view.showProgress()
                },
                {
                    Timber.d("Message sent successful")
                    view.hideProgress()
                },
                { error, _ ->
                    view.hideProgress()
                    addErrorNotification(error)
                }
        )
    }

    /**
     * Teardown order: hide progress, clear the local refresh subscription, dismiss the action
     * controller, reset notification routing to all channels, then let RxPresenter finish.
     */
    override fun onDestroy() {
        view().compose(attachedView()).subscribe { it.hideProgress() }.addDisposable()
        disposables.clear()
        messageFlowController.dismiss()
        notificationConfig.onConfigChanged(notificationConfigFactory.allConfig())
        super.onDestroy()
    }

    /**
     * Cancels every in-flight attachment download when the view detaches. A later view sees
     * downloads again only if they are requested again.
     */
    override fun onDropView() {
        attachmentDownloadController.cancelAll()
        super.onDropView()
    }

    /**
     * Saves the action controller's state into the bundle; restoreMessageFlow reads it back in the
     * next onCreate.
     */
    override fun onSave(state: Bundle) {
        super.onSave(state)
        messageFlowController.saveState(state)
    }

    /**
     * Fire-and-forget typing signal for this channel; failures are only logged.
     */
    fun markUserTyping() {
        markUserTypingUseCase
                .sendTyping(currentChatChannelId)
                .subscribe(
                        { Timber.d("User typing event sent") },
                        { Timber.e(it, "Failed to send user typing event") }
                )
                .addDisposable()
    }

    /**
     * Request code 32 with RESULT_OK and non-null data opens the schedule-item dialog. Every other
     * result goes to the action controller, for example a camera, gallery or file-picker result.
     */
    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 32 && resultCode == Activity.RESULT_OK && data != null) {
            openScheduleItemFromIntent(data)
        } else {
            // The controller signals a bad attachment result with IllegalArgumentException; its
            // message is shown to the user instead of crashing.
            try {
                messageFlowController.onActivityResult(
                        currentChatChannelId, context, requestCode, resultCode, data
                )
            } catch (error: IllegalArgumentException) {
                Timber.e(error, "Loading attachment error")
                view().compose(attachedView())
                        .subscribe { it.showFailure(error.message!!) }
                        .addDisposable()
            }
        }
    }

    /**
     * Pages older history using the index of the oldest loaded message as the anchor. A null
     * message or null index requests nothing. New rows reach the screen through the
     * observeMessages stream, not through this call.
     */
    fun loadMoreMessages(lastMessage: RealmMessage?) {
        Timber.d("ChannelPresenter: loading more messages...")
        lastMessage?.index
                ?.let { index ->
                    refreshMessageHistoryUseCase
                            .execute(
                                    RefreshHistoryUseCase.RefreshHistoryParams(
                                            currentChatChannelId,
                                            index)
                            )
                            .subscribe(
                                    { Timber.d("History messages refreshed") },
                                    { Timber.e(it, "History messages refreshing error") }
                            )
                            .addDisposable()
                }
    }

    /**
     * The callback lets the controller pause the send if the recipient is blocked and hand the
     * action back for an unblock prompt.
     */
    fun sendMessage(body: String) {
        Timber.d("ChannelPresenter: sending message button clicked")
        messageFlowController.handleAction(
                ChatChannelActions.ChannelAction.SendMessage(
                        currentChatChannelId,
                        body
                ),
                messageActionCallback
        )
    }

    /**
     * Unblocks first and then loads the attendee, so analytics only fire after a successful
     * unblock. A non-null messageState (the action that was blocked) is then dispatched again with
     * the same callback, so a second block triggers the prompt again. An error from either step
     * shows an API error.
     */
    fun unblockAttendance(
            chatBlock: BlockedUser,
            messageState: ChatChannelActions.ChannelAction?
    ) {
        messageFlowController
                .unblock(chatBlock)
                .andThen(
                        attendanceProviderContract
                                .getItem(chatBlock.attendanceId.orEmpty())
                )
                .subscribe(
                        { attendanceOptional: Optional<Attendance> ->
                            if (attendanceOptional.hasValue()) attendanceOptional.value?.let {
                                firebaseAnalyticTracker.onAttendeeUnmuted(it)
                            }
                            Timber.d("Attendance unblocked")
                            messageState?.let {
                                messageFlowController.handleAction(
                                        it,
                                        messageActionCallback
                                )
                            }
                        },
                        { error ->
                            view().compose(attachedView())
                                    .subscribe {
                                        Timber.e(error, "Error while sending message")
                                        it.showApiError(error)
                                    }
                                    .addDisposable()
                        }
                )
                .addDisposable()
    }

    /**
     * Throws if no current user exists. subscribeChatController calls this in onCreate, so the
     * screen requires a signed-in user.
     */
    fun getUserId(): String {
        return userProviderContract.getCurrentUser()!!.id
    }

    /**
     * Marks the image prompt as answered before saving the choice, so declining also stops the
     * prompt. Only enabling notifies the adapter, with AutoDownloadImagesSettingUpdated(true), so
     * visible images can start loading.
     */
    fun autoDownloadImages(autoDownload: Boolean) {
        autoDownloadImagesDialogShownPreference.put(true)
        settingsProviderContract
                .setChatEnabled(autoDownload)
                .subscribe {
                    Timber.d("Settings updated")
                    if (autoDownload) {
                        view().compose(attachedView())
                                .subscribe { view ->
                                    view.onMessageUpdate(ChatMessagesAdapter.MessageUpdate.AutoDownloadImagesSettingUpdated(true))
                                }
                                .addDisposable()
                    }
                }
                .addDisposable()
    }

    /**
     * Same flow as autoDownloadImages, for files: mark the prompt answered, save the choice, and
     * notify the adapter only when the setting is enabled.
     */
    fun autoDownloadFiles(autoDownload: Boolean) {
        autoDownloadFilesDialogShownPreference.put(true)
        settingsProviderContract
                .setVotingEnabled(autoDownload)
                .subscribe {
                    Timber.d("Settings files updated")
                    if (autoDownload) {
                        view().compose(attachedView())
                                .subscribe { view ->
                                    view.onMessageUpdate(ChatMessagesAdapter.MessageUpdate.AutoDownloadFileSettingUpdated(true))
                                }
                                .addDisposable()
                    }
                }.addDisposable()
    }

    /**
     * Records the "Camera" action for analytics before asking the controller to open the camera. A
     * blocked recipient goes through the same callback as sending.
     */
    fun openCamera(context: Context) {
        sendMessageAction("Camera")
        messageFlowController.handleAction(
                ChatChannelActions.ChannelAction.OpenCamera(context),
                messageActionCallback
        )
    }

    /**
     * Records "Photo" for analytics, then asks the controller to open the gallery.
     */
    fun openPhoto(context: Context) {
        sendMessageAction("Photo")
        messageFlowController.handleAction(
                ChatChannelActions.ChannelAction.OpenGallery(context),
                messageActionCallback
        )
    }

    /**
     * Both permission handlers see every result. The controller handles its own camera and gallery
     * requests, and ChannelMessageState reports whether the result answers its storage request.
     */
    fun onPermissionsResult(
        context: Context, requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        messageFlowController.onRequestPermissionsResult(
                context, requestCode,
                permissions, grantResults
        )

        // A granted storage request completes the attachment open that openAttachment deferred:
        // the stored message goes to the view and is then cleared, so it is handed over once.
        if (attachmentMessagePermission.onRequestPermissionsResult(requestCode, grantResults)) {
            view().compose(attachedView())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        attachmentMessagePermission.message?.let { message ->
                            Timber.d("Attachment storage permission updated")
                            it.onStoragePermissionGranted(message)
                            attachmentMessagePermission.clearMessage()
                        }
                    }
                    .addDisposable()
        }
    }

    /**
     * For RealmMessage, schedule-timeslot messages open the timeslot (their id must be non-null),
     * plain messages with a null type go to handleMessage, and any other type is ignored. Every
     * non-Realm message goes to handleMessage.
     */
    fun onMessageClicked(message: MessageDetails) {
        if (message is RealmMessage) {
            if (message.messageType == MessageExtraType.SCHEDULE_TIMESLOT) {
                val scheduleTimeslotId = message.scheduleTimeslotId!!
                timeslotViewRouter.onAppearanceSelected(scheduleTimeslotId)
            } else if (message.messageType == null) {
                handleMessage(message)
            }
        } else {
            handleMessage(message)
        }
    }

    /**
     * Records "File" for analytics, then opens the system file picker through the controller.
     */
    fun openFilePicker(context: Context) {
        sendMessageAction("File")
        messageFlowController.handleAction(
                ChatChannelActions.ChannelAction.OpenFilePicker(context),
                messageActionCallback
        )
    }

    /**
     * Records "Schedule", then opens schedule item search; the selected item comes back through
     * onActivityResult.
     */
    fun openScheduleSearch() {
        sendMessageAction("Schedule")
        searchRouter.showScheduleItemSearch()
    }

    /**
     * A placeholder tap may prompt for image auto-download. An avatar tap requires a RealmMessage
     * and opens the author's profile; a missing personId shows a fetch error.
     */
    fun onAvatarOrPlaceholderClicked(messageAction: Pair<MessageDetails, AvatarHolder>) {
        when (messageAction.second) {
            AvatarHolder.PlaceHolder -> {
                showAutoDownloadImageIfNeeded()
            }
            AvatarHolder.Avatar -> {
                val message = messageAction.first as RealmMessage
                openProfile(message.author?.personId)
            }
            else -> {}
        }
    }

    /**
     * Loads the timeslot, then sends it as a schedule message. An empty Optional shows the
     * private-timeslot error instead of sending.
     */
    fun sendTimeslot(scheduleTimeslotId: String) {
        scheduleTimeslotProviderContract
                .getTimeslot(scheduleTimeslotId)
                .subscribe { scheduleTimeslotOptional ->
                    val scheduleTimeslot = scheduleTimeslotOptional.value
                    if (scheduleTimeslot != null) {
                        messageFlowController.handleAction(
                                ChatChannelActions.ChannelAction.ScheduleMessage(currentChatChannelId, scheduleTimeslot),
                                messageActionCallback
                        )
                    } else {
                        view().compose(attachedView()).subscribe {
                            Timber.e("Cannot send timeslot with id: $scheduleTimeslotId")
                            it.showPrivateTimeslotError()
                        }.addDisposable()
                    }
                }
                .addDisposable()
    }

    /**
     * Reads the id and title extras set by the schedule search result and asks the view to confirm
     * the item in a dialog.
     */
    private fun openScheduleItemFromIntent(data: Intent) {
        val scheduleItemId = data.getStringExtra("extra:schedule_item_id")
        val scheduleItemTitle = data.getStringExtra("extra:schedule_item_title")
        view().compose(attachedView()).subscribe {
            it.showScheduleItemDialog(scheduleItemTitle, scheduleItemId)
        }.addDisposable()
    }

    /**
     * Checks run in this order: a file attachment wins over an image, and either wins over the
     * channel author. For a message without an attachment whose channel has an author, the
     * author's id is opened as a timeslot appearance.
     */
    private fun handleMessage(message: MessageDetails) {
        val session = message.channel?.author
        if (message.attachment?.isFile == true) {
            showAutoDownloadFileIfNeeded()
            openAttachment(message)
        } else if (message.attachment?.isImage == true) {
            openLinkFromMessage(message)
        } else if (session != null) {
            timeslotViewRouter.onAppearanceSelected(session.id)
        }
    }

    /**
     * Opening tries the cheapest path first. A cached file with a non-blank media type opens at
     * once for any message kind. Otherwise only RealmMessage continues: it needs storage
     * permission, then a stored media file, and if neither file exists a download is requested,
     * whose progress arrives through observeAttachmentDownloads.
     */
    private fun openAttachment(message: MessageDetails) {
        val mediaId = getMediaId(message)

        if (mediaId != null) {
            val file = attachmentDownloadController.getCachedFile(mediaId)
            val contentType = message.attachment?.mediaType
            if (file != null && !contentType.isNullOrBlank()) {
                openFile(file, contentType)
                return
            }
        }

        if (message !is RealmMessage) return

        // Without storage permission the message is kept in ChannelMessageState and permissions
        // are requested; onPermissionsResult resumes the open once access is granted.
        if (!attachmentMessagePermission.hasStoragePermissions()) {
            attachmentMessagePermission.updateMessage(message)
            attachmentMessagePermission.requestStoragePermissions()

            return
        }

        if (attachmentDownloadController.isMediaStored(message.attachment)) {
            val attachment = message.attachment!!
            val mediaFile = attachmentDownloadController.getMediaFile(attachment)
            openFile(mediaFile, attachment.mediaType)
        } else {
            attachmentDownloadController.requestAttachment(message)
        }
    }

    /**
     * Only a FileIntentException (no app can open the file) becomes a user-facing error; the view
     * shows showFileIntentError.
     */
    private fun openFile(file: File, contentType: String?) {
        try {
            systemRouter.openFile(file, contentType!!)
        } catch (e: FileIntentException) {
            view().compose(attachedView()).subscribe {
                it.showFileIntentError()
            }.addDisposable()
        }
    }

    /**
     * The cache key depends on the message kind: pendingId for RealmMessage, imageUrl for Message,
     * and null for anything else, which skips the cache lookup.
     */
    private fun getMediaId(message: MessageDetails): String? =
            when (message) {
                is RealmMessage -> message.pendingId
                is Message -> message.imageUrl
                else -> null
            }

    /**
     * Shows the file auto-download prompt only when it has not been answered before and the
     * setting read here is false or settings are missing.
     */
    private fun showAutoDownloadFileIfNeeded() {
        val settings = settingsProviderContract.getSettings()
        val autoDownloadFiles = settings?.sendReadReceipts ?: false
        if (!autoDownloadFilesDialogShownPreference.get() && !autoDownloadFiles) {
            view().compose(attachedView()).subscribe {
                it.showAutoDownloadFileDialog()
            }.addDisposable()
        }
    }

    /**
     * Opens the attendee profile for the given person; a null id shows a fetch error instead.
     */
    private fun openProfile(personId: String?) {
        if (personId != null) {
            profileRouter.openAttendance(personId, true)
        } else {
            view().compose(attachedView())
                    .subscribe { it.onFetchingError() }
                    .addDisposable()
        }
    }

    /**
     * Loads this channel's block status into the controller. The emitted value is ignored and only
     * errors are logged.
     */
    private fun observeMessageFlow() {
        messageFlowController.loadChannelBlock(currentChatChannelId)
                .subscribe(
                        {},
                        {
                            Timber.e(it, "Cannot find user status blocked")
                        }
                )
                .addDisposable()
    }

    /**
     * Image counterpart of showAutoDownloadFileIfNeeded: the prompt appears only if it is
     * unanswered and the setting read here is false or settings are missing.
     */
    private fun showAutoDownloadImageIfNeeded() {
        val settings = settingsProviderContract.getSettings()
        val autoDownloadImages = settings?.acceptAllScans ?: false
        if (!autoDownloadImagesDialogShownPreference.get() && !autoDownloadImages) {
            view().compose(attachedView()).subscribe {
                it.showAutoDownloadImageDialog()
            }.addDisposable()
        }
    }

    /**
     * An image message opens its imageUrl as a link; a null url does nothing.
     */
    private fun openLinkFromMessage(message: MessageDetails) {
        val link = message.imageUrl

        link?.let { url ->
            view().compose(attachedView()).subscribe {
                it.onUrlSelected(url)
            }.addDisposable()
        }
    }

    private fun restoreMessageFlow(savedInstanceState: Bundle?) {
        messageFlowController.restoreState(savedInstanceState)
    }

    /**
     * Observed on the main thread because send errors can arrive from a background thread.
     */
    private fun addErrorNotification(error: Throwable) {
        Timber.e("Message sending error: ${error.localizedMessage}")
        view().compose(attachedView())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    it.showApiError(error)
                }
                .addDisposable()
    }

    // Looks up the blocked attendee and asks the view to confirm unblocking
    private fun attendanceUnblock(chatBlock: BlockedUser, messageAction: ChatChannelActions.ChannelAction) {
        // Only a found attendee triggers the dialog. An empty result silently drops the blocked
        // action, and a lookup error is only logged.
        attendanceProviderContract
                .getItem(chatBlock.attendanceId.orEmpty())
                .subscribe(
                        { attendanceOptional ->
                            if (attendanceOptional.hasValue()) {
                                view().compose(attachedView())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe {
                                            it.showUnblockDialog(attendanceOptional.value!!, chatBlock, messageAction)
                                        }
                                        .addDisposable()
                            }
                        },
                        { Timber.e(it, "Could not find the result") }
                )
                .addDisposable()
    }

    /**
     * Inside this extension, add resolves to the presenter's add, not to the disposables field, so
     * these subscriptions follow RxPresenter's lifecycle.
     */
    private fun Disposable.addDisposable() {
        add(this)
    }

    /**
     * getChanges turns successive message lists into change sets, for example rows added or
     * updated since the last emission. BUFFER keeps every change set when the main thread falls
     * behind, so the adapter never skips one.
     */
    private fun observeMessages() {
        getMessagesUseCase.observeMessages(currentChatChannelId)
                .getChanges()
                .toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { changes ->
                    view().compose(attachedView()).subscribe { view ->
                        view.onMessagesChanged(changes)
                    }.addDisposable()
                }
                .addDisposable()
    }

    /**
     * The view always receives the new settings. Only a change to sendReadReceipts also resyncs
     * the last message's read status. Both steps run only when a view is attached.
     */
    private fun observeSettingsChanges() {
        observeSettingsChangesUseCase
                .execute(Unit)
                .subscribe { change ->
                    view().compose(attachedView()).subscribe { view ->
                        view.updateSettings(change.settings)
                        if (change.diff.sendReadReceiptsChanged) {
                            updateReadStatus()
                        }
                    }.addDisposable()
                }
                .addDisposable()
    }

    /**
     * Syncs the channel's last message so its read state matches the current receipt setting.
     */
    private fun updateReadStatus() {
        updateMessageReadStatusUseCase
                .syncChannelLastMessage(currentChatChannelId)
                .subscribe(
                        {
                            Timber.d("Read status updated")
                        },
                        {
                            Timber.e(it, "Cannot update read status")
                        }
                ).addDisposable()
    }

    /**
     * Called on every CONNECTED network state, so reconnecting refreshes the channel's data.
     */
    private fun refreshChannel() {
        refreshChannelUseCase.refreshChannel(
                        RefreshChannelsUseCase.Params(currentChatChannelId)
                )
                .subscribe(
                        { Timber.d("Channel refreshed") },
                        { Timber.e(it, "Channel refreshing error") }
                )
                .addDisposable()
    }

    /**
     * One-off refresh started in onCreate; it is kept in disposables, so onDestroy cancels it if
     * it is still running.
     */
    private fun refreshMessages() {
        disposables.add(
                refreshMessagesUseCase.refreshMessages(currentChatChannelId)
                        .subscribe(
                                { Timber.d("Messages refreshed") },
                                { Timber.e(it, "Messages refreshing error") }
                        )
        )
    }

    /**
     * Observes the current user's membership in this channel; updates are only logged here.
     */
    private fun subscribeChatController() {
        chatControllerContract
                .getChannelMember(currentChatChannelId, getUserId())
                .subscribe(
                        { member ->
                            Timber.d("Member ${member.personId} status updated with reason: ${member.reason}")
                        },
                        { Timber.e(it, "Channel refreshing error") }
                )
                .addDisposable()
    }

    /**
     * deliverLatestCache keeps the newest state until a view is attached, so a state reported
     * while no view is present is still shown. A CONNECTED state also triggers refreshChannel.
     */
    private fun observeNetworkState() {
        networkStateController.observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliverLatestCache())
                .subscribe(split { view: ChannelFragment, state: ConnectionState ->
                    if (state == ConnectionState.CONNECTED) {
                        refreshChannel()
                    }
                    view.onNetworkStateChanged(state)
                })
                .addDisposable()
    }

    /**
     * Download status events from AttachmentManager, started by requestAttachment, are forwarded
     * to the view on the main thread.
     */
    private fun observeAttachmentDownloads() {
        attachmentDownloadController.observeDownloads
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { mediaStatus ->
                    view().compose(attachedView()).subscribe { view ->
                        view.onAttachmentStatusChanged(mediaStatus)
                    }.addDisposable()
                }
                .addDisposable()
    }

    /**
     * Upload progress for attachments being sent is forwarded to the view so it can update the
     * pending message.
     */
    private fun observeSendProgress() {
        sendAttachmentProgress.observe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { messageStatus ->
                    view().compose(attachedView()).subscribe { view ->
                        view.onAttachmentSendStatusChanged(messageStatus)
                    }.addDisposable()
                }
                .addDisposable()
    }

    /**
     * Starts processing last-message events with no parameters; only success and failure are
     * logged.
     */
    private fun sendUpdatedStatus() {
        updateLastMessageStatusUseCase.processLastMessageEvents(Unit)
                .subscribe(
                        { Timber.d("observeLastMessageUpdate received")},
                        { Timber.e(it, "Cannot observe last message update")}
                )
                .addDisposable()
    }

    /**
     * The action label ("Camera", "Photo", "File", "Schedule") is tracked through the view
     * together with the channel id.
     */
    private fun sendMessageAction(action: String) {
        view().compose(attachedView())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    it.trackChannelAction(currentChatChannelId, action)
                }
                .addDisposable()
    }
}
