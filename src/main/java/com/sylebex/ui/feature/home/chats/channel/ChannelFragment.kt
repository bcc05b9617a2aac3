/*
 * Hosts one chat channel screen: it shows the message list and the compose input, and passes user
 * actions to a ChannelFragmentPresenter that is created with the channel id taken from the
 * fragment arguments. Input comes in through the ChannelInput listener callbacks and through Rx
 * streams that are subscribed in onResume and cleared in onPause. The presenter pushes results
 * back through the public methods, which update the adapter. Most of these updates either diff the
 * whole list or send a payload to the rows near the visible window. The host activity must
 * implement UrlListener, ChannelInformationListener and MotionEventSource, because onAttach casts
 * the context to all three.
 */
package com.sylebex.ui.feature.home.chats.channel

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylebex.ResourceIds
import com.sylebex.core.diff.ChangeResult
import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.core.models.channel.ChannelEvent
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.UploadState
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.core.models.contact.Attendance
import com.sylebex.core.models.settings.Settings
import com.sylebex.data.DateFormatter
import com.sylebex.data.chat.pubnub.model.PendingState
import com.sylebex.features.chat.channels2.status.TypingStatus
import com.sylebex.features.channels.format.MessageMediaFormatter
import com.sylebex.features.channels.format.MessageStatusIconMapper
import com.sylebex.imagecore.Transformation
import com.sylebex.ui.common.base.BaseMvpFragment
import com.sylebex.ui.common.di.FragmentComponent
import com.sylebex.ui.common.navigation.DialogHelper
import com.sylebex.ui.feature.home.chats.channel.adapter.MessagesAdapter
import com.sylebex.ui.feature.home.chats.channel.adapter.MessagesAdapter.MessageUpdate
import com.sylebex.ui.feature.home.chats.channel.adapter.factory.ChatDimens
import com.sylebex.ui.feature.home.chats.channel.adapter.typing.TypingMessage
import com.sylebex.ui.feature.home.chats.channel.factory.ChatChannelActions.ChannelAction
import com.sylebex.ui.feature.home.chats.channel.input.ChannelAddOn
import com.sylebex.ui.feature.home.chats.channel.input.ChannelInput
import com.sylebex.ui.feature.home.chats.channel.view.ChannelUpdateListener
import com.sylebex.utils.SnackbarHelper
import com.sylebex.utils.SnackbarHelper.Companion.SnackbarStyle
import com.sylebex.utils.network.ConnectionState
import com.sylebex.view.MotionEventSource
import com.collision.R
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import javax.inject.Inject
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import timber.log.Timber

/**
 * Presenter creation is also customised in setUpView, so the presenter's channel id is set and its
 * dependencies injected before it is handed out.
 */
@RequiresPresenter(value = ChannelFragmentPresenter::class)
class ChannelFragment : BaseMvpFragment<ChannelFragmentPresenter>(), ChannelUpdateListener, ChannelInput.InputListener,
        MessagesListAdapter.OnLoadMoreListener {

    @Inject lateinit var chatImageLoader: ImageLoader
    @Inject lateinit var dialogUtils: DialogHelper
    @Inject lateinit var messageFormatter: MessageMediaFormatter
    @Inject lateinit var messageStatusDisplayFormatter: MessageStatusIconMapper
    @Inject lateinit var dateUtils: DateFormatter
    /**
     * Image transformations that are passed unchanged into the messages adapter;
     * JvmSuppressWildcards lets the injector match a plain List of Transformation of Bitmap.
     */
    @Inject lateinit var transformationList: List<@JvmSuppressWildcards Transformation<Bitmap>>

    companion object {

        private val TAG = ChannelFragment::class.java.simpleName

        val tag: String
            get() = TAG

        // Stores the id under "channel_id", the same key setUpView reads; a null id is stored as
        // is and becomes an empty string when the presenter is built.
        fun newInstance(chatChannelId: String?): ChannelFragment {
            val fragment = ChannelFragment()
            val arguments = Bundle()
            arguments.putString("channel_id", chatChannelId)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Supplies the channel title that showScheduleItemDialog puts into its confirmation text.
     */
    interface ChannelInformationListener {
        val channelTitle: String
    }

    /**
     * Holds only the unblock dialog, so onDestroy can dismiss it; the other dialogs shown here are
     * not kept.
     */
    private var activeDialog: AlertDialog? = null
    private var mediaListener: UrlListener? = null
    private var channelInformationListener: ChannelInformationListener? = null
    private var touchEventSource: MotionEventSource? = null
    /**
     * Last RealmMessage of the most recent diffed list, or null if that list has none; onLoadMore
     * uses it as the paging anchor.
     */
    private var latestMessage: RealmMessage? = null
    /**
     * Built on first access because it needs the presenter and a Context, so nothing may touch
     * adapter before the fragment is attached and its presenter exists; setupAdapter in
     * onViewCreated is the first use.
     */
    private val adapterLazy = lazy {
        MessagesAdapter(
                senderId = getPresenter().getUserId(),
                imageLoader = chatImageLoader,
                decoratorConfig = ChatDimens(requireContext()),
                attachmentDownloadController = getPresenter().attachmentDownloadController,
                messageFormatter = messageFormatter,
                messageStatusDisplayFormatter = messageStatusDisplayFormatter,
                dateUtils = dateUtils,
                transformationList = transformationList
        )
    }
    private val adapter by adapterLazy
    private val disposables = CompositeDisposable()

    /**
     * Implemented by the host so that onUrlSelected can hand URLs to it.
     */
    interface UrlListener {

        fun onUrlClicked(url: String)
    }

    /**
     * The three casts run in order, and a failure on any of them is rethrown as a
     * ClassCastException with a fixed message, so a host lacking any of the interfaces fails here
     * rather than later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mediaListener = context as UrlListener
            channelInformationListener = context as ChannelInformationListener
            touchEventSource = context as MotionEventSource
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement MediaListener and ChannelInformationListener")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_channel, container, false)
    }


    /**
     * Add-ons are set before the listener and the character limit, and the adapter is attached
     * last, after the input is configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAddOns()
        requireView().findViewById<ChannelInput>(ResourceIds.ViewIds.channelInput).setInputListener(this)
        requireView().findViewById<ChannelInput>(ResourceIds.ViewIds.channelInput).setUpInputMaxCharacters(getPresenter().maxItemCount)
        setupAdapter()
    }

    /**
     * Every subscription made here goes into disposables and is cleared in onPause, so clicks,
     * add-on picks, outside touches, the character counter and typing signals are handled only
     * while the fragment is resumed, and they are subscribed again on each resume.
     */
    override fun onResume() {
        super.onResume()
        disposables.addAll(
                adapter.messageRelay.subscribe {
                    getPresenter().onMessageClicked(it)
                },
                adapter.actionRelay.subscribe {
                    getPresenter().onAvatarOrPlaceholderClicked(it)
                },
                requireView().findViewById<ChannelInput>(ResourceIds.ViewIds.channelInput).observeAddOns().subscribe {
                    handleAddOn(it)
                },
                touchEventSource?.observeTouchUps()?.subscribe { event ->
                    requireView().findViewById<ChannelInput>(ResourceIds.ViewIds.channelInput).dismissOnOutsideTouch(event)
                },
                requireView().findViewById<ChannelInput>(ResourceIds.ViewIds.channelInput).watchCharCount(getPresenter().maxItemCount),
                requireView().findViewById<ChannelInput>(ResourceIds.ViewIds.channelInput).textChangeEvents()
                        .filter(NotBlankTextPredicate)
                        .subscribe { getPresenter().markUserTyping() }
        )
        // Runs after the subscriptions so that a storage permission changed while paused is pushed
        // to the adapter and to the visible rows.
        syncFlagsState()
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    /**
     * Wraps the base factory so that each presenter gets the channel id from the arguments, or an
     * empty string if none is set, and is injected before being returned.
     */
    override fun setUpView() {
        val provider = super.getPresenterFactory()
        setPresenterFactory(object : PresenterFactory<ChannelFragmentPresenter> {
            override fun createPresenter(): ChannelFragmentPresenter {
                val presenter = provider.createPresenter()
                presenter.currentChatChannelId = arguments?.getString("channel_id").orEmpty()
                getComponent().inject(presenter)
                return presenter
            }
        })
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override val screenName: String get() {
        return getString(R.string.fragment_channel)
    }

    override fun onSendRequested() {
        firebaseAnalyticTracker.onTextReported(getPresenter().currentChatChannelId)
    }

    /**
     * Sends the trimmed text through the presenter and always returns true, whatever the send
     * result turns out to be.
     */
    override fun isValid(input: CharSequence): Boolean {
        getPresenter().sendMessage(input.trim().toString())
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getPresenter().onActivityResult(requireContext(), requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        getPresenter().onPermissionsResult(requireContext(), requestCode, permissions, grantResults)
    }

    /**
     * Drops the host references taken in onAttach so the fragment keeps no link to a detached
     * activity.
     */
    override fun onDetach() {
        mediaListener = null
        channelInformationListener = null
        touchEventSource = null
        super.onDetach()
    }

    override fun onDestroy() {
        dismissDialog()
        super.onDestroy()
    }

    /**
     * Ignores page and totalItemsCount and asks the presenter for messages relative to
     * latestMessage, which is null before any diff has brought a RealmMessage.
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        getPresenter().loadMoreMessages(latestMessage)
    }

    /**
     * Any existing typing row is removed first, so at most one indicator is shown and a status
     * other than a started Typing just clears it. The list scrolls to the new indicator only if
     * position 0 was already fully visible.
     */
    override fun onChannelUpdate(channelTyping: TypingStatus) {
        adapter.deleteById("TypingIndicatorId")
        val shouldScroll = isAtTop()
        Timber.d("Should scroll = $shouldScroll")
        if (channelTyping is TypingStatus.Typing
                && channelTyping.typingUpdate is ChannelEvent.Started) {
            adapter.addToStart(TypingMessage(channelTyping.typingUpdate), shouldScroll)
        }
    }

    fun trackChannelAction(channelId: String, type: String) {
        firebaseAnalyticTracker.onPairShared(channelId, type)
    }

    fun showAutoDownloadImageDialog() {
        dialogUtils.showResourceConfirmDialog(
                titleRes = R.string.chat_auto_download_image_dialog_title,
                messageRes = R.string.chat_auto_download_image_dialog_body,
                confirmAction = { getPresenter().autoDownloadImages(true) },
                cancelAction = { getPresenter().autoDownloadImages(false) },
                confirmText = R.string.common_positive_action,
                cancelText = R.string.common_negative_action
        )
    }

    fun showAutoDownloadFileDialog() {
        dialogUtils.showResourceConfirmDialog(
                titleRes = R.string.chat_auto_download_file_dialog_title,
                messageRes = R.string.chat_auto_download_file_dialog_body,
                confirmAction = { getPresenter().autoDownloadFiles(true) },
                cancelAction = { getPresenter().autoDownloadFiles(false) },
                confirmText = R.string.common_positive_action,
                cancelText = R.string.common_negative_action
        )
    }

    /**
     * The typing row is removed before the diff is applied, which keeps the indicator out of the
     * diffed list.
     */
    fun onMessagesChanged(changeResult: ChangeResult<MessageDetails>) {
        Timber.d("Diff result: ${changeResult.changeType}")
        adapter.deleteById("TypingIndicatorId")
        adapter.applyChanges(changeResult)
        // Scans the new list from its end, so latestMessage becomes the last RealmMessage in
        // newList; for [A, B, C] where only A and B are RealmMessage it is B.
        latestMessage = changeResult.newList.asReversed().firstOrNull {
            it is RealmMessage
        } as? RealmMessage
    }

    fun onUrlSelected(url: String) {
        mediaListener?.onUrlClicked(url)
    }

    /**
     * The name shown in the title is the attendee's first name, which may be null.
     */
    fun showUnblockDialog(attendance: Attendance, chatBlock: BlockedUser, action: ChannelAction?) {
        val actionName = attendance.person?.firstName
        val title = getString(R.string.chat_unblock_dialog_title, actionName)
        activeDialog = dialogUtils.showTextConfirmDialog(
                title = title,
                message = getString(R.string.chat_unblock_dialog_short_description),
                confirmAction = { getPresenter().unblockAttendance(chatBlock, action) },
                cancelAction = {
                    val body = if (action is ChannelAction.SendMessage) {
                        action.body
                    } else {
                        null
                    }
                    requireView().findViewById<EditText>(ResourceIds.ViewIds.messageEditText).setText(body)
                    requireView().findViewById<EditText>(ResourceIds.ViewIds.messageEditText).setSelection(body?.length ?: 0)
                },
                confirmText = R.string.chat_unblock,
                cancelText = R.string.cancel
        )
    }

    /**
     * The visible rows receive the new values in the payload itself before the adapter's own flags
     * are updated.
     */
    fun updateSettings(settings: Settings) {
        onMessageUpdate(MessageUpdate.SettingsUpdated(
                file = MessageUpdate.AutoDownloadFileSettingUpdated(settings.autoDownloadFiles),
                image = MessageUpdate.AutoDownloadImagesSettingUpdated(settings.autoDownloadImages)
        ))
        adapter.setAutoDownloadImagesFlag(settings.autoDownloadImages)
        adapter.setAutoDownloadFilesFlag(settings.autoDownloadFiles)
    }

    fun showFailure(message: String) {
        SnackbarHelper.showMessageWithAction(
                view,
                message,
                SnackbarStyle.FAILURE,
                true
        )
    }

    fun showProgress() {
        requireView().findViewById<ProgressBar>(ResourceIds.ViewIds.progressBar).visibility = View.VISIBLE
    }

    fun hideProgress() {
        requireView().findViewById<ProgressBar>(ResourceIds.ViewIds.progressBar).visibility = View.GONE
    }

    /**
     * Only CONNECTED counts as available; every other state turns the flag off, and then the rows
     * around the visible window are refreshed.
     */
    fun onNetworkStateChanged(networkState: ConnectionState) {
        adapter.setNetworkAvailableFlag(networkState == ConnectionState.CONNECTED)
        onMessageUpdate(MessageUpdate.Placeholder)
    }

    /**
     * Sends the payload to the visible rows plus two extra on each side. For instance, if rows 5
     * to 12 are visible, rows 3 to 14 are notified, a count of 12. If the first visible row is 1,
     * the start stays at 1. If no row is visible, or the layout manager is not a
     * LinearLayoutManager, nothing is notified.
     */
    fun onMessageUpdate(payload: MessageUpdate) {
        var firstPosition = -1
        var lastPosition = -1
        val layoutManager = requireView().findViewById<MessagesList>(ResourceIds.ViewIds.messagesList).layoutManager
        if (layoutManager != null && layoutManager is LinearLayoutManager) {
            firstPosition = layoutManager.findFirstVisibleItemPosition()
            lastPosition = layoutManager.findLastVisibleItemPosition()
            // Widen the visible range by two items on each side where possible
            firstPosition = if (firstPosition - 2 >= 0) firstPosition - 2 else firstPosition
            lastPosition = if (lastPosition != -1) lastPosition + 2 else lastPosition
        }
        if (firstPosition != -1 && lastPosition != -1) {
            Timber.d("First position $firstPosition, last position $lastPosition")
            adapter.notifyItemRangeChanged(firstPosition, lastPosition - firstPosition + 1, payload)
        }
    }

    fun onAttachmentStatusChanged(status: UploadState) {
        Timber.d("Attachment new status: $status")
        // Finds the row by the status's messageIndex; a status whose message is not loaded is only
        // logged.
        val position = adapter.findPositionById(status.messageIndex)
        if (position != null) {
            Timber.d("Attachment index in adapter: $position")
            adapter.notifyItemChanged(position, MessageUpdate.AttachmentDownloadStatusUpdate(status))
        } else {
            Timber.d("Attachment not found on the list: $status")
        }
    }

    fun onAttachmentSendStatusChanged(status: PendingState) {
        Timber.d("Attachment sending new status: $status")
        // Finds the row by pending id, and a missing pending id is looked up as an empty string;
        // unmatched statuses are only logged.
        val position = adapter.findPositionByPendingId(status.pendingId.orEmpty())
        if (position != null) {
            Timber.d("Attachment index in adapter: $position")
            adapter.notifyItemChanged(position, MessageUpdate.AttachmentSendStatusUpdate(status))
        } else {
            Timber.d("Attachment not found on the list: $status")
        }
    }

    /**
     * The flag is set before the notify, so the rows refreshed by the payload already see the
     * permission as granted.
     */
    fun onStoragePermissionGranted(message: MessageDetails) {
        adapter.setStoragePermissionFlag(true)
        onMessageUpdate(MessageUpdate.StoragePermissionGranted(message))
    }

    fun onFetchingError() {
        SnackbarHelper.showResource(view, R.string.common_fetching_error, SnackbarStyle.FAILURE)
    }

    fun showFileIntentError() {
        SnackbarHelper.showResource(view, R.string.chat_file_intent_error, SnackbarStyle.FAILURE)
    }

    /**
     * The message includes the channel title only when the host returns one that is not null or
     * blank; otherwise the version without a title is used.
     */
    fun showScheduleItemDialog(
            scheduleItemTitle: String,
            scheduleItemId: String,
    ) {
        val channelTitle = channelInformationListener?.channelTitle
        val message = if (channelTitle.isNullOrBlank()) {
            getString(R.string.chat_channel_send_schedule_item_dialog_message_without_channel_title, scheduleItemTitle)
        } else {
            getString(R.string.chat_channel_send_schedule_item_dialog_message, scheduleItemTitle, channelTitle)
        }
        dialogUtils.showTextConfirmDialog(
                message = message,
                confirmAction = { getPresenter().sendTimeslot(scheduleItemId) },
                confirmText = R.string.chat_channel_send_schedule_item_dialog_positive_action,
                cancelText = R.string.common_cancel_action
        )
    }

    fun showPrivateTimeslotError() {
        SnackbarHelper.showResource(view, R.string.chat_send_private_timeslot_error, SnackbarStyle.FAILURE)
    }

    /**
     * True only when position 0, the place where addToStart inserts, is completely visible; a
     * partly visible row 0 or a layout manager that is not linear gives false.
     */
    private fun isAtTop(): Boolean {
        var isAtTop = false
        val layoutManager = requireView().findViewById<MessagesList>(ResourceIds.ViewIds.messagesList).layoutManager
        if (layoutManager != null && layoutManager is LinearLayoutManager) {
            val firstCompletelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            Timber.d("First completely visible item: $firstCompletelyVisiblePosition")
            isAtTop = firstCompletelyVisiblePosition == 0
        }
        return isAtTop
    }

    /**
     * Camera, gallery and document open pickers that need a Context, and an event starts a
     * schedule search. Whatever the add-on, the attachment panel is hidden afterwards.
     */
    private fun handleAddOn(addOn: ChannelAddOn) {
        if (addOn is ChannelAddOn.Gallery) {
            getPresenter().openPhoto(requireContext())
        } else if (addOn is ChannelAddOn.Camera) {
            getPresenter().openCamera(requireContext())
        } else if (addOn is ChannelAddOn.Document) {
            getPresenter().openFilePicker(requireContext())
        } else if (addOn is ChannelAddOn.Event) {
            getPresenter().openScheduleSearch()
        }
        requireView().findViewById<ChannelInput>(ResourceIds.ViewIds.channelInput).hideAttachments()
    }

    /**
     * The storage flag is set from the presenter's current permission before the adapter is
     * attached, so the first bind already sees it.
     */
    private fun setupAdapter() {
        adapter.setLoadMoreListener(this)
        adapter.setStoragePermissionFlag(getPresenter().attachmentMessagePermission.hasStoragePermissions())
        requireView().findViewById<MessagesList>(ResourceIds.ViewIds.messagesList).setAdapter(adapter)
    }

    /**
     * The order of this list is the order in which the add-ons are passed to the input.
     */
    private fun setupAddOns() {
        val addOns = arrayListOf(
                ChannelAddOn.Camera(),
                ChannelAddOn.Gallery(),
                ChannelAddOn.Document(),
                ChannelAddOn.Event()
        )
        requireView().findViewById<ChannelInput>(ResourceIds.ViewIds.channelInput).setAddOns(addOns)
    }

    /**
     * Acts only when the real permission differs from the adapter's flag. It then updates the flag
     * and refreshes nearby rows with a StoragePermissionGranted payload that carries no message,
     * which also covers a permission being revoked.
     */
    private fun syncFlagsState() {
        val attachmentPermission = getPresenter().attachmentMessagePermission.hasStoragePermissions()
        if (attachmentPermission != adapter.hasStoragePermission()) {
            adapter.setStoragePermissionFlag(attachmentPermission)
            onMessageUpdate(MessageUpdate.StoragePermissionGranted())
        }
    }

    private fun dismissDialog() {
        activeDialog?.dismiss()
        activeDialog = null
    }

    // Lets through only text change events whose text is not blank
    private object NotBlankTextPredicate : Predicate<TextViewAfterTextChangeEvent> {
        /**
         * A null editable counts as blank and is filtered out.
         */
        override fun test(event: TextViewAfterTextChangeEvent): Boolean {
            return event.editable()?.toString()?.isNotBlank() ?: false
        }
    }
}
