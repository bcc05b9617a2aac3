/*
 * Adapts MessageDetails items for a chatkit MessagesListAdapter. Each view holder receives shared
 * dependencies and current flags according to the interfaces it implements, is bound, and is then
 * decorated by its place in a run of neighbouring messages. Run membership lives in clusterCache,
 * keyed by message id. Each full bind links the item to its neighbours at positions i+1 and i-1,
 * mirrors that link into the neighbour's cached entry, and posts a rebind of the neighbour when
 * its stored link disagreed. Holder events leave through messageRelay and actionRelay, while list
 * changes enter through applyChanges and partial refreshes through MessageUpdate payloads.
 */
package com.sylebex.ui.feature.home.chats.channel.adapter

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.sylebex.core.diff.ChangeResult
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.UploadState
import com.sylebex.core.models.channel.message.MessageDetails
import com.sylebex.core.models.message.Message
import com.sylebex.data.DateFormatter
import com.sylebex.data.chat.pubnub.model.PendingState
import com.sylebex.features.channels.format.MessageMediaFormatter
import com.sylebex.features.channels.format.MessageStatusIconMapper
import com.sylebex.imagecore.Transformation
import com.sylebex.ui.feature.home.chats.channel.adapter.attachment.AttachmentView
import com.sylebex.ui.feature.home.chats.channel.adapter.attachment.AvatarAttachmentHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.attachment.UploadAttachmentHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.holder.ErrorStateHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.callbacks.MessageBinder
import com.sylebex.ui.feature.home.chats.channel.adapter.callbacks.MessageListener
import com.sylebex.ui.feature.home.chats.channel.adapter.callbacks.PubNubMessageListener as SendStatusListener
import com.sylebex.ui.feature.home.chats.channel.adapter.decorators.DualBubbleDecorator
import com.sylebex.ui.feature.home.chats.channel.adapter.decorators.DualGroupedBubbleDecorator
import com.sylebex.ui.feature.home.chats.channel.adapter.decorators.GroupPosition
import com.sylebex.ui.feature.home.chats.channel.adapter.decorators.GroupedBubbleDecorator
import com.sylebex.ui.feature.home.chats.channel.adapter.decorators.MessageGroupDecorator
import com.sylebex.ui.feature.home.chats.channel.adapter.decorators.MessageStatusDecorator
import com.sylebex.ui.feature.home.chats.channel.adapter.factory.ChatDimens
import com.sylebex.ui.feature.home.chats.channel.adapter.factory.MessageHoldersFactory
import com.sylebex.ui.feature.home.chats.channel.adapter.attachment2.AttachmentStatusListener
import com.sylebex.ui.feature.home.chats.channel.adapter.holder.AvatarHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.attachment2.GenericAttachmentHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.schedule.IncomingScheduleItemHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.schedule.OutcomingScheduleItemHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.schedule.ScheduleItemDependencies
import com.sylebex.ui.feature.home.chats.channel.adapter.text.IncomingTextMessageHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.text.OutcomingTextMessageHolder
import com.sylebex.ui.feature.home.chats.channel.factory.AttachmentManager
import com.jakewharton.rxrelay2.PublishRelay
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.commons.ViewHolder
import com.stfalcon.chatkit.messages.MessagesListAdapter
import timber.log.Timber
import java.util.Date

/**
 * The holder set comes from MessageHoldersFactory and goes to the base adapter together with
 * senderId and imageLoader. The remaining constructor values are handed to holders or decorators
 * during binding.
 */
class MessagesAdapter(
    senderId: String,
    imageLoader: ImageLoader,
    decoratorConfig: ChatDimens,
    private val attachmentDownloadController: AttachmentManager,
    private val messageFormatter: MessageMediaFormatter,
    messageStatusDisplayFormatter: MessageStatusIconMapper,
    private val dateUtils: DateFormatter,
    transformationList: List<@JvmWildcard Transformation<Bitmap>>
) : MessagesListAdapter<MessageDetails>(senderId, MessageHoldersFactory().createHolders(), imageLoader) {

    /**
     * These four flags are read only during a full bind. A setter call alone changes nothing on
     * screen until the affected rows are fully bound again.
     */
    private var autoDownloadImages = false
    private var autoDownloadFiles = false
    private var networkAvailable = false
    private var storagePermissionGranted = false

    private val transformations = transformationList

    /**
     * PublishRelay delivers only to current subscribers and never terminates. It carries each
     * MessageDetails that a MessageBinder holder reports through its callback.
     */
    val messageRelay = PublishRelay.create<MessageDetails>()
    /**
     * Emits a message paired with the avatar-or-placeholder action that a holder reports from its
     * avatar click delegate.
     */
    val actionRelay = PublishRelay.create<Pair<MessageDetails, MessageBinder.AvatarOrPlaceholder>>()

    /**
     * Entries are created lazily and reused across binds, so a rebind overwrites the same previous
     * and next links instead of starting fresh.
     */
    private val clusterCache = mutableMapOf<String, MessageCluster>()
    /**
     * Main-looper handler used to post neighbour rebinds outside the current bind call.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Incoming and outgoing holders get separate decorators, and text holders use the
     * grouped-bubble variants; applyClusterDecoration holds the mapping.
     */
    private val incomingDecorator = MessageGroupDecorator(decoratorConfig)
    private val incomingTextDecorator = GroupedBubbleDecorator(decoratorConfig)
    private val outcomingDecorator = DualBubbleDecorator(decoratorConfig)
    private val outcomingTextDecorator = DualGroupedBubbleDecorator(decoratorConfig)
    /**
     * Used only for ErrorStateHolder rows, through applyStatusDecoration.
     */
    private val statusDecorator = MessageStatusDecorator(
        decoratorConfig,
        messageStatusDisplayFormatter
    )

    init {
        // Date header items are labelled with DateFormatter.dayTimeFormat.
        setDateHeadersFormatter { date -> DateFormatter.dayTimeFormat.format(date) }
    }

    fun setAutoDownloadImagesFlag(value: Boolean) {
        autoDownloadImages = value
    }

    fun setAutoDownloadFilesFlag(value: Boolean) {
        autoDownloadFiles = value
    }

    fun setNetworkAvailableFlag(value: Boolean) {
        networkAvailable = value
    }

    fun setStoragePermissionFlag(value: Boolean) {
        storagePermissionGranted = value
    }

    /**
     * Returns the last value passed to setStoragePermissionFlag, which is false until a value is
     * set.
     */
    fun hasStoragePermission(): Boolean = storagePermissionGranted

    /**
     * Full bind: injects dependencies, binds the message, recomputes cluster links for this row
     * and its neighbours, then decorates before the base bind runs.
     */
    override fun onBindViewHolder(holder: ViewHolder<*>, i: Int) {
        // The wrapped item may be a Date header rather than a message. Headers skip the whole
        // block below and go straight to the base bind.
        val any = getItemPayload(i)
        if (any is MessageDetails) {
            // Each interface check is independent, so a holder implementing several of these
            // interfaces receives every matching dependency.
            if (holder is MessageListener) {
                holder.setNetworkAvailable(networkAvailable)
                holder.messageFormatter = messageFormatter
            }
            if (holder is AttachmentStatusListener) {
                holder.attachmentDownloadController = attachmentDownloadController
                holder.setPermissionGranted(storagePermissionGranted)
                holder.setAutoDownload(autoDownloadFiles)
            }
            if (holder is AttachmentView) {
                holder.attachmentDownloadController = attachmentDownloadController
                holder.transformationList = transformations
                holder.autoDownload = autoDownloadImages
            }
            // Runs after the dependency checks above, so the formatter, controller and flags are
            // already in place when bind is called.
            if (holder is MessageBinder) {
                holder.bind(
                    item = any,
                    callback = { messageRelay.accept(it) },
                    avatarClickDelegate = { message, action ->
                        actionRelay.accept(
                            message to action
                        )
                    }
                )
            }
            if (holder is ScheduleItemDependencies) {
                holder.dateUtils = dateUtils
                holder.attachmentDownloadController = attachmentDownloadController
            }
            // Links must be set before isFirst and isLast are read. linkNextCluster sets previous
            // from the item at i+1 and linkPreviousCluster sets next from the item at i-1; a side
            // stays null when no item exists there.
            val cluster = getCluster(any)
            linkNextCluster(cluster, any, i)
            linkPreviousCluster(cluster, any, i)

            // Example: three messages from one sender at positions 0, 1 and 2 with nothing at 3.
            // Position 1 gets SAME on both sides, so it is neither first nor last. Position 0 has
            // previous SAME and next null, so it is last. Position 2 has previous null and next
            // SAME, so it is first.
            val isLast = isLastInCluster(cluster)
            val isFirst = isFirstInCluster(cluster)

            Timber.d("Building cluster for position $i: previous: ${cluster.previous} <-> next: ${cluster.next} -> is lastMessage in cluster: $isLast")

            applyClusterDecoration(holder, isFirst, isLast)
            applyStatusDecoration(holder, any)
        }
        // The base bind runs for every item, including Date headers.
        super.onBindViewHolder(holder, i)
    }

    /**
     * Partial refresh: each MessageUpdate payload touches only the holder state it concerns
     * instead of rebinding the row.
     */
    override fun onBindViewHolder(holder: ViewHolder<*>, i: Int, payloads: List<Any>) {
        Timber.d("Update holder with position $i and type ${holder::class.java} payload size: ${payloads.size}")
        if (payloads.isNotEmpty()) {
            // Payloads are applied in order, and any payload that is not a MessageUpdate matches
            // no branch and is ignored. AutoDownloadImagesSettingUpdated ignores its own value and
            // does a full bind, which reads the autoDownloadImages flag instead.
            payloads.forEach { payload ->
                when (payload) {
                    is MessageUpdate.Placeholder -> updateNetworkState(holder)
                    is MessageUpdate.AttachmentDownloadStatusUpdate -> {
                        if (holder is AttachmentStatusListener) {
                            holder.onAttachmentStatusChanged(payload.status)
                        }
                        if (holder is AttachmentView) {
                            holder.updateStatus(payload.status)
                        }
                    }
                    is MessageUpdate.SettingsUpdated -> {
                        if (holder is AttachmentStatusListener) {
                            // Both halves of SettingsUpdated are applied from the payload itself,
                            // and the adapter's own flags are left unchanged.
                            holder.onAutoDownloadChanged(payload.file.autoDownload)
                        }
                        if (holder is AttachmentView) {
                            holder.onAutoDownloadChanged(payload.image.autoDownload)
                        }
                    }
                    is MessageUpdate.AttachmentSendStatusUpdate -> {
                        // Only holders implementing the PubNub message listener receive the new
                        // pending state.
                        if (holder is SendStatusListener) {
                            holder.onUploadStateChanged(payload.status)
                        }
                    }
                    is MessageUpdate.AutoDownloadFileSettingUpdated -> {
                        if (holder is AttachmentStatusListener) {
                            holder.onAutoDownloadChanged(payload.autoDownload)
                        }
                    }
                    is MessageUpdate.AutoDownloadImagesSettingUpdated -> onBindViewHolder(holder, i)
                    is MessageUpdate.StoragePermissionGranted -> {
                        if (holder is AttachmentStatusListener) {
                            holder.onStoragePermissionUpdated(payload.message)
                        }
                    }
                }
            }
        } else {
            // RecyclerView passes an empty list for a plain notifyItemChanged call, including
            // those posted by scheduleRebind. This path therefore performs the full bind and
            // recomputes cluster links.
            onBindViewHolder(holder, i)
        }
    }

    /**
     * Translates one diff result into base adapter calls. Change types other than the four handled
     * here leave the list untouched.
     */
    fun applyChanges(changes: ChangeResult<MessageDetails>) {
        val change = changes.changeType
        val oldList = changes.oldList
        val newList = changes.newList
        when (change) {
            is ChangeResult.ChangeType.NoChange -> {
                // NoChange still reloads the whole list from newList rather than leaving the
                // current rows as they are.
                clear()
                addToEnd(newList, false)
            }
            is ChangeResult.ChangeType.Inserted -> applyRangeInserted(newList, change)
            is ChangeResult.ChangeType.Removed -> applyRangeRemoved(oldList, change)
            is ChangeResult.ChangeType.Updated -> applyRangeUpdated(newList, change)
            else -> {}
        }
    }

    private fun applyRangeUpdated(
        list: List<MessageDetails>,
        updated: ChangeResult.ChangeType.Updated
    ) {
        // Precondition: position plus count must not exceed the new list size, or subList throws
        // IndexOutOfBoundsException.
        val from = updated.position
        val count = updated.count
        list.subList(from, from + count).forEach {
            // The base adapter's update replaces the row holding a message with the same id.
            update(it)
        }
    }

    private fun applyRangeRemoved(
        list: List<MessageDetails>?,
        removed: ChangeResult.ChangeType.Removed
    ) {
        val from = removed.position
        val count = removed.count
        // The range is taken from the old list because the removed items no longer exist in the
        // new one. A null old list means nothing is removed.
        list?.subList(from, from + count)?.apply {
            delete(this)
        }
    }

    private fun applyRangeInserted(
        list: List<MessageDetails>,
        inserted: ChangeResult.ChangeType.Inserted
    ) {
        val position = inserted.position
        val count = inserted.count
        // A single item at index 0 goes through addToStart with the flag true; every other
        // insertion is either appended or causes a reload.
        if (position == 0 && count == 1) {
            addToStart(list[0], true)
        } else {
            // Example: with 50 items, position 40 and count 10 reach the end and are appended.
            // Position 10 and count 5 fall in the middle and trigger a clear and full reload.
            if (position + count == list.size) {
                addToEnd(list.subList(position, position + count), false)
            } else {
                clear()
                addToEnd(list, false)
            }
        }
    }

    /**
     * Handles the Placeholder payload: only AttachmentView holders receive the current network
     * flag, and other holders are only logged.
     */
    private fun updateNetworkState(holder: ViewHolder<*>) {
        if (holder is AttachmentView) {
            Timber.d("Update holder network state")
            holder.setNetworkAvailable(networkAvailable)
        } else {
            Timber.d("Holder doesn't contain information about network state")
        }
    }

    /**
     * True exactly when previous is SAME_SENDER or NEW_SENDER and next is null or NEW_SENDER. A
     * row with nothing at i+1 (previous null) is never last.
     */
    private fun isLastInCluster(cluster: MessageCluster) =
        (cluster.previous == SenderType.SAME_SENDER && cluster.next == null)
                || (cluster.previous == SenderType.NEW_SENDER && cluster.next == null)
                || (cluster.previous == SenderType.SAME_SENDER && cluster.next == SenderType.NEW_SENDER)
                || (cluster.previous == SenderType.NEW_SENDER && cluster.next == SenderType.NEW_SENDER)

    /**
     * True for any next value listed when previous is null or NEW_SENDER. For example, a message
     * right after a Date header at i+1 has previous NEW_SENDER and so starts a run.
     */
    private fun isFirstInCluster(cluster: MessageCluster) =
        (cluster.previous == null && cluster.next == null)
                || (cluster.previous == null && cluster.next == SenderType.NEW_SENDER)
                || (cluster.previous == null && cluster.next == SenderType.SAME_SENDER)
                || (cluster.previous == SenderType.NEW_SENDER && cluster.next == null)
                || (cluster.previous == SenderType.NEW_SENDER && cluster.next == SenderType.SAME_SENDER)
                || (cluster.previous == SenderType.NEW_SENDER && cluster.next == SenderType.NEW_SENDER)

    private fun applyClusterDecoration(holder: ViewHolder<*>, isFirst: Boolean, isLast: Boolean) {
        val position = GroupPosition(isFirst, isLast)
        // The first matching branch wins, and a holder matching none of these types gets no
        // cluster decoration.
        when {
            holder is IncomingTextMessageHolder -> {
                incomingTextDecorator.decorate(holder, position)
            }
            holder is IncomingScheduleItemHolder -> {
                incomingDecorator.decorate(holder, position)
            }
            holder is AvatarHolder -> {
                incomingDecorator.decorate(holder, position)
            }
            holder is AvatarAttachmentHolder -> {
                incomingDecorator.decorate(holder, position)
            }
            holder is OutcomingTextMessageHolder -> {
                outcomingTextDecorator.decorate(holder, position)
            }
            holder is OutcomingScheduleItemHolder -> {
                outcomingDecorator.decorate(holder, position)
            }
            holder is GenericAttachmentHolder -> {
                outcomingDecorator.decorate(holder, position)
            }
            holder is UploadAttachmentHolder -> {
                outcomingDecorator.decorate(holder, position)
            }
        }
    }

    private fun applyStatusDecoration(holder: ViewHolder<*>, message: MessageDetails) {
        // Only ErrorStateHolder rows receive status decoration; all other holders are left as they
        // are.
        when (holder) {
            is ErrorStateHolder -> {
                statusDecorator.updateStatus(holder, message)
            }
        }
    }

    /**
     * Looks up the entry for this message id, creating and storing an empty one on first use.
     */
    private fun getCluster(message: MessageDetails) =
        clusterCache[message.id]
            ?: MessageCluster().also { clusterCache[message.id] = it }

    /**
     * Resolves how this message relates to the item at i+1, stores that in cluster.previous, and
     * mirrors it into that neighbour's next link.
     */
    private fun linkNextCluster(cluster: MessageCluster, message: MessageDetails, i: Int) {
        val nextPosition = i + 1
        val item =
            if (nextPosition < itemCount) getItemPayload(nextPosition) else null
        if (item != null) {
            // A Date header at the neighbouring position always breaks the run, whatever the
            // senders.
            if (item is Date) {
                cluster.previous = SenderType.NEW_SENDER
            } else if (item is MessageDetails) {
                cluster.previous = SenderType.resolve(message, item)
                updateClusterBackward(item.id, nextPosition, cluster)
            }
        }
    }

    /**
     * Mirrors this row's previous link into the next link of the message at position. A rebind is
     * posted only when that neighbour already had an entry holding a different value.
     */
    private fun updateClusterBackward(messageId: String, position: Int, cluster: MessageCluster) {
        clusterCache[messageId].let { nextCluster ->
            when {
                // A neighbour not yet seen gets a fresh entry and no rebind.
                nextCluster == null -> {
                    clusterCache[messageId] = MessageCluster()
                }
                nextCluster.next != cluster.previous -> {
                    scheduleRebind(position)
                }
            }
            // After this line the neighbour's next matches this row's previous. A later bind of
            // the neighbour that resolves the same relation finds agreement and posts no further
            // rebind, which ends the chain.
            clusterCache[messageId]?.next = cluster.previous
        }
    }

    /**
     * Same as linkNextCluster, but for the item at i-1, filling cluster.next and that neighbour's
     * previous link.
     */
    private fun linkPreviousCluster(cluster: MessageCluster, message: MessageDetails, i: Int) {
        val previousPosition = i - 1
        val item =
            if (previousPosition >= 0) getItemPayload(previousPosition) else null
        if (item != null) {
            if (item is Date) {
                cluster.next = SenderType.NEW_SENDER
            } else if (item is MessageDetails) {
                cluster.next = SenderType.resolve(message, item)
                updateBackward(item.id, previousPosition, cluster)
            }
        }
    }

    /**
     * Counterpart of updateClusterBackward for the neighbour at i-1: its previous link is compared
     * with this row's next, rebound on mismatch, and then overwritten.
     */
    private fun updateBackward(messageId: String, position: Int, cluster: MessageCluster) {
        clusterCache[messageId].let { previousCluster ->
            when {
                previousCluster == null -> {
                    clusterCache[messageId] = MessageCluster()
                }
                previousCluster.previous != cluster.next -> {
                    scheduleRebind(position)
                }
            }
            clusterCache[messageId]?.previous = cluster.next
        }
    }

    // Posted so that a neighbour whose cluster link changed is rebound after the current bind pass.
    private fun scheduleRebind(position: Int) {
        mainHandler.post {
            // A notifyItemChanged call without a payload reaches the payload overload with an
            // empty list. That runs the full bind and recomputes the row's decoration.
            notifyItemChanged(position)
        }
    }

    /**
     * Returns the wrapped item at index i, either a message or a Date header. The index must be
     * valid for items.
     */
    private fun getItemPayload(i: Int) =
        items[i].item

    /**
     * Base recycling runs first. Only the upload and avatar attachment holders then release their
     * own state.
     */
    override fun onViewRecycled(holder: ViewHolder<*>) {
        super.onViewRecycled(holder)
        if (holder is UploadAttachmentHolder) {
            holder.recycle()
        }
        if (holder is AvatarAttachmentHolder) {
            holder.recycle()
        }
    }

    /**
     * Scans rows from index 0 and compares only RealmMessage items by their index field. Headers
     * and other item types are skipped, and null means no match.
     */
    fun findPositionById(messageId: Long): Int? {
        items.forEachIndexed { index, wrapper ->
            when (wrapper.item) {
                is RealmMessage -> {
                    // The return inside the inlined forEachIndexed lambda exits findPositionById
                    // itself, so the first matching row is returned.
                    if ((wrapper.item as RealmMessage).index == messageId) {
                        return index
                    }
                }
            }
        }
        return null
    }

    /**
     * Compares only items that are Message instances by their id; the first match wins, and null
     * means none matched.
     */
    fun findPositionByPendingId(pendingId: String): Int? {
        items.forEachIndexed { index, wrapper ->
            when (wrapper.item) {
                is Message -> {
                    if ((wrapper.item as Message).id == pendingId) {
                        return index
                    }
                }
            }
        }
        return null
    }

    /**
     * Payload types for notifyItemChanged with a payload, consumed by the payload overload of
     * onBindViewHolder.
     */
    sealed class MessageUpdate {
        /**
         * Carries no data; the holder reads the adapter's current networkAvailable flag.
         */
        object Placeholder : MessageUpdate()
        data class AttachmentDownloadStatusUpdate(val status: UploadState) : MessageUpdate()
        data class AttachmentSendStatusUpdate(val status: PendingState) : MessageUpdate()
        data class AutoDownloadFileSettingUpdated(val autoDownload: Boolean) : MessageUpdate()
        data class AutoDownloadImagesSettingUpdated(val autoDownload: Boolean) : MessageUpdate()
        data class SettingsUpdated(
            val file: AutoDownloadFileSettingUpdated,
            val image: AutoDownloadImagesSettingUpdated
        ) : MessageUpdate()

        /**
         * The message defaults to null, and this value is passed unchanged to
         * onStoragePermissionUpdated.
         */
        data class StoragePermissionGranted(val message: MessageDetails? = null) : MessageUpdate()
    }
}
