/*
 * Implements the app's chat data source on the PubNub SDK, turning its callback API into RxJava
 * streams. Each operation first takes a PubNub client from the connection source's connect()
 * stream. It then either sends one request whose callback ends a CompletableSubject or Single, or
 * adds a SubscribeCallback that feeds an Observable and is removed when that Observable is
 * disposed. subscribeToken has to run first: it hands over the token and subscribes to the token's
 * channel groups, which is what lets live messages, receipts and typing signals reach the
 * listeners. Receipts are stored as PubNub message actions on a message's timetoken.
 */
package com.sylebex.data.chat.pubnub

import com.sylebex.core.models.chat.ChatToken
import com.sylebex.core.models.channel.ChatMessage as ChatChannel
import com.sylebex.core.models.channel.RealmUser as ChatParticipant
import com.sylebex.core.models.channel.RealmMessage as Message
import com.sylebex.core.models.channel.MessageAction as MessageReceipt
import com.sylebex.core.models.channel.ChannelEvent as TypingUpdate
import com.sylebex.core.models.channel.presence.TypingEvent as TypingEventModel
import com.sylebex.data.chat.ChatServiceDataSource
import com.sylebex.data.chat.PubNubEventFactory
import com.sylebex.data.chat.contract.ChatAccountSource
import com.sylebex.data.chat.contract.ChatConnection
import com.sylebex.data.chat.pubnub.mapper.ActionHistoryMapper
import com.sylebex.data.chat.pubnub.mapper.MessageActionMapper
import com.sylebex.data.chat.pubnub.mapper.MessageListMapper
import com.sylebex.data.chat.pubnub.mapper.MessageResultMapper
import com.sylebex.data.chat.pubnub.model.ChatMessage
import com.sylebex.data.chat.pubnub.model.MessageParam
import com.sylebex.data.chat.pubnub.model.ReceiptAction
import com.sylebex.data.chat.pubnub.parsing.MessageParser
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pubnub.api.PubNub
import com.pubnub.api.PubNubException
import com.pubnub.api.callbacks.PNCallback
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNOperationType
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult
import com.pubnub.api.models.consumer.message_actions.PNAddMessageActionResult
import com.pubnub.api.models.consumer.message_actions.PNMessageAction
import com.pubnub.api.models.consumer.objects_api.channel.PNChannelMetadataResult
import com.pubnub.api.models.consumer.objects_api.membership.PNMembershipResult
import com.pubnub.api.models.consumer.objects_api.uuid.PNUUIDMetadataResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import timber.log.Timber

/**
 * Keeps no mutable state of its own. The client, account status, JSON mapping and receipt creation
 * all come from the constructor, so one instance serves every channel. The mappers turn PubNub
 * results into the app's Message and MessageReceipt models, and gson serializes outgoing chat
 * messages.
 */
class PubNubChatRepository(
    private val chatClientService: ChatConnection<PubNub>,
    private val chatClientStatusService: ChatAccountSource<PubNub>,
    private val mapper: MessageListMapper,
    private val messageActionsMapper: ActionHistoryMapper,
    private val pubNubMessageResultMapper: MessageResultMapper,
    private val chatMessageBuilder: PubNubEventFactory<ChatMessage>,
    private val messageActionResultMapper: MessageActionMapper,
    private val messageActionFactory: ReceiptFactory,
    private val gson: Gson
) : ChatServiceDataSource {

    /**
     * Sends the token first, then subscribes to channel groups read from that same token; a null
     * group list becomes an empty one.
     */
    override fun subscribeToken(chatToken: ChatToken): Completable {
        return chatClientService.submit(chatToken)
            .andThen(subscribeToChannelGroups(chatToken.channelGroups.orEmpty()))
            .doOnError {
                // Runs when either step fails, so the client is disconnected before the error
                // reaches the subscriber and a failed setup leaves no open connection behind.
                dispose()
            }
    }


    /**
     * Passes the connection source's connected flag through unchanged.
     */
    override fun observeConnection(): Observable<Boolean> {
        return chatClientService.isConnected()
    }

    /**
     * Disconnects the client that connect() supplies to every method here; subscribeToken also
     * calls it when setup fails.
     */
    override fun dispose() {
        chatClientService.disconnect()
    }

    /**
     * Delegates to the account source; nothing here filters or maps its events.
     */
    override fun observeStatus(): Observable<TypingEventModel> {
        return chatClientStatusService.fetchUser()
    }

    /**
     * Publishes one text message and completes once PubNub confirms it. take(1) ties the send to a
     * single client, so a later emission from connect() cannot publish the message a second time.
     */
    override fun sendChatMessage(channel: ChatChannel, body: String, pendingId: String, timeslotId: String?): Completable {
        return chatClientService.connect()
            .take(1)
            .flatMapCompletable { pubNub ->
                val resultSubject = CompletableSubject.create()
                // pendingId and the optional timeslotId go to chatMessageBuilder, which decides
                // how they appear in the payload.
                val payload = MessageParam.TextParam(body, timeslotId)
                val chatMessage = chatMessageBuilder.mapMessage(pendingId, payload)
                // publish() receives a Gson JsonObject produced by this gson instance's own
                // serialization, so field names follow that instance's configuration.
                pubNub
                    .publish()
                    .channel(channel.serviceIdentifier)
                    .message(JsonParser.parseString(gson.toJson(chatMessage)).asJsonObject)
                    .async(object : PNCallback<PNPublishResult> {
                        override fun onResponse(result: PNPublishResult?, status: PNStatus) {

                            // check if the request was a success
                            if (!status.isError) {
                                Timber.d("Sending completed")
                                resultSubject.onComplete()
                            } else {
                                // Failures are logged and passed on as the SDK's throwable;
                                // nothing is retried.
                                Timber.e(status.errorData.throwable)
                                resultSubject.onError(status.errorData.throwable)
                            }
                        }
                    })
                // Returning the subject works even if the callback fires first, because a
                // CompletableSubject keeps its terminal event and replays it to the later
                // subscriber.
                return@flatMapCompletable resultSubject
            }
    }

    /**
     * PubNub's file upload: the file's message is the chat message a text would be, with the file name as its body
     * and the media type beside it. The SDK writes a file's message with its own JSON mapper, which takes plain maps.
     */
    override fun sendFile(channel: ChatChannel, file: java.io.File, fileName: String, mediaType: String, pendingId: String): Completable =
        getPubNub().flatMapCompletable { pubNub ->
            val resultSubject = CompletableSubject.create()
            // Builds the same serialized chat message a text would get, with fileName as its text,
            // then adds mediaType to its "data" object under MessageParser.MEDIA_TYPE; for
            // example, photo.jpg sent as image/jpeg carries photo.jpg as its text and image/jpeg
            // under that key.
            val chatMessage = JsonParser.parseString(gson.toJson(chatMessageBuilder.mapMessage(pendingId, MessageParam.TextParam(fileName)))).asJsonObject
            chatMessage.getAsJsonObject("data").addProperty(MessageParser.MEDIA_TYPE, mediaType)
            // A new input stream on the file is opened each time this Completable is subscribed.
            // getPubNub fails rather than waits if connect() completes without a client.
            pubNub.sendFile()
                .channel(channel.serviceIdentifier)
                .fileName(fileName)
                .inputStream(file.inputStream())
                .message(gson.fromJson(chatMessage, Map::class.java))
                .async(object : PNCallback<com.pubnub.api.models.consumer.files.PNFileUploadResult> {
                    override fun onResponse(result: com.pubnub.api.models.consumer.files.PNFileUploadResult?, status: PNStatus) {
                        // Same outcome rule as sendChatMessage, but neither result is logged.
                        if (!status.isError) resultSubject.onComplete()
                        else resultSubject.onError(status.errorData.throwable)
                    }
                })
            resultSubject
        }

    /**
     * Each subscriber gets its own getMessageUpdates listener and keeps only messages whose
     * channelSid equals channelId.
     */
    override fun observeLatestMessage(channelId: String): Observable<Message> {
        return getMessageUpdates().filter { channelId == it.channelSid }
    }

    /**
     * Live stream of incoming chat messages, from both plain publishes and file events, mapped to
     * Message. It never completes on its own. Every client that connect() emits gets its own
     * listener, and those listeners are removed only when the subscriber disposes. Events arrive
     * only for channels the client is subscribed to, which subscribeToChannelGroups sets up.
     */
    override fun getMessageUpdates(): Observable<Message> {
        // subscribe to message event. If client pushed message successfully
        // subscribeCallback.message(message) will be invoked
        return chatClientService.connect().flatMap { pubNub ->
            val subscribeMessages: Observable<Message> = Observable.create { emitter ->
                val subscribeCallback = object : SubscribeCallback() {
                    // Status, presence, signals, actions and metadata callbacks are ignored; only
                    // message() and file() feed this stream.
                    override fun status(pubnub: PubNub, pnStatus: PNStatus) {
                    }

                    // When the mapper returns null, the event is dropped, so a payload the mapper
                    // cannot read is skipped rather than failing the stream. The isDisposed check
                    // prevents emitting after the subscriber has gone.
                    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
                        val event = pubNubMessageResultMapper.convert(pnMessageResult)
                        if (event != null && !emitter.isDisposed)
                            emitter.onNext(event)
                    }

                    override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {

                    }

                    override fun uuid(pubnub: PubNub, pnUUIDMetadataResult: PNUUIDMetadataResult) {
                    }

                    override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {

                    }

                    // Uses the mapper's file-event overload with the same null-drop rule as
                    // message(), so files and texts arrive in one stream.
                    override fun file(pubnub: PubNub, pnFileEventResult: PNFileEventResult) {
                        // A file's message is a chat message with the file as its attachment.
                        val event = pubNubMessageResultMapper.convert(pnFileEventResult)
                        if (event != null && !emitter.isDisposed)
                            emitter.onNext(event)
                    }

                    override fun messageAction(
                        pubnub: PubNub,
                        pnMessageActionResult: PNMessageActionResult
                    ) {

                    }

                    override fun membership(
                        pubnub: PubNub,
                        pnMembershipResult: PNMembershipResult
                    ) {
                    }

                    override fun channel(
                        pubnub: PubNub,
                        pnChannelMetadataResult: PNChannelMetadataResult
                    ) {

                    }
                }

                // The listener is added inside create, so its lifetime matches the subscription;
                // setCancellable removes it on dispose and no callback outlives the emitter.
                pubNub.addListener(subscribeCallback)
                emitter.setCancellable {
                    pubNub.removeListener(subscribeCallback)
                }

            }
            // The subscribeOn(io) that follows moves the connect() subscription and listener
            // registration off the caller's thread. The observeOn(io) hands events downstream on
            // an io thread rather than the SDK's callback thread.
            return@flatMap subscribeMessages
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }


    /**
     * Same listener pattern as getMessageUpdates, but only message-action events are used. Each
     * one is mapped to a MessageReceipt, so receipts that addMessageAction adds on subscribed
     * channels show up here. Nulls from the mapper are dropped, and the stream never completes on
     * its own.
     */
    override fun observeUnread(): Observable<MessageReceipt> {
        return chatClientService.connect().flatMap { pubNub ->
            val subscribeActions: Observable<MessageReceipt> = Observable.create { emitter ->
                val subscribeCallback = object : SubscribeCallback() {
                    override fun status(pubnub: PubNub, pnStatus: PNStatus) {
                    }

                    // Chat messages are left to getMessageUpdates; this listener ignores them.
                    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {}

                    override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {

                    }

                    override fun uuid(pubnub: PubNub, pnUUIDMetadataResult: PNUUIDMetadataResult) {
                    }

                    override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {

                    }

                    override fun file(pubnub: PubNub, pnFileEventResult: PNFileEventResult) {

                    }

                    override fun messageAction(
                        pubnub: PubNub,
                        pnMessageActionResult: PNMessageActionResult
                    ) {
                        // The same mapper is responsible for recognizing which action types are
                        // receipts; whatever it returns as null never reaches subscribers.
                        val event = messageActionResultMapper.convert(pnMessageActionResult)
                        if (event != null && !emitter.isDisposed)
                            emitter.onNext(event)
                    }

                    override fun membership(
                        pubnub: PubNub,
                        pnMembershipResult: PNMembershipResult
                    ) {
                    }

                    override fun channel(
                        pubnub: PubNub,
                        pnChannelMetadataResult: PNChannelMetadataResult
                    ) {

                    }
                }


                // As in getMessageUpdates, a listener is added for each emitted client and removed
                // only on dispose.
                pubNub.addListener(subscribeCallback)

                emitter.setCancellable {
                    pubNub.removeListener(subscribeCallback)
                }

            }
            return@flatMap subscribeActions
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

    }

    /**
     * Always writes the mark-as-read receipt, then a read receipt only when hidden is true. For
     * example, hidden=false adds one action and hidden=true adds two, in that order. The second is
     * never sent if the first fails.
     */
    override fun markAsRead(
        channelId: String,
        messageId: Long,
        senderId: String,
        hidden: Boolean
    ): Completable {

        // andThen builds its argument eagerly, but the chosen Completable is only subscribed after
        // the first action completes.
        return markMessageAsForcedRead(messageId, channelId)
            .andThen(
                if (hidden) {
                    addReadAction(messageId, channelId)
                } else {
                    // With no second receipt, the result completes as soon as the mark-as-read
                    // action does.
                    Completable.complete()
                }
            )
    }

    /**
     * Adds one received receipt to the message whose timetoken is messageId; addMessageAction
     * treats a repeat of it as success.
     */
    override fun sendReceivedReceipt(channelId: String, messageId: Long): Completable {
        return addReceivedAction(messageId, channelId)
    }


    /**
     * Fetches at most one stored message for channelId along with its message actions, and returns
     * it with the receipts derived from those actions. A missing or empty history, or a message
     * the mapper cannot convert, gives (null, empty list) rather than an error. Only a failed
     * request errors.
     */
    override fun fetchLastMessageWithActions(channelId: String): Single<Pair<Message?, List<MessageReceipt>>> {
        return getPubNub().flatMap { pubNub ->
            val subscribeActions: Single<Pair<Message?, List<MessageReceipt>>> = Single.create { emitter ->
                pubNub.fetchMessages()
                    .includeMessageActions(true)
                    .maximumPerChannel(1)
                    .channels(mutableListOf(channelId))
                    .async(object : PNCallback<PNFetchMessagesResult> {
                        override fun onResponse(
                            result: PNFetchMessagesResult?,
                            status: PNStatus
                        ) {
                            // The new Throwable keeps the SDK error as its cause, so callers see
                            // this method's message first.
                            if (status.isError) {
                                emitter.onError(
                                    Throwable(
                                        "Cannot fetch user last message",
                                        status.errorData.throwable
                                    )
                                )
                            } else {
                                // The fetch result is keyed by channel, so the requested channelId
                                // is looked up; a null result or a missing key counts as empty.
                                val messages = result?.channels?.get(channelId)

                                if (messages == null || messages.isEmpty()) {
                                    emitter.onSuccess(Pair(null, emptyList()))
                                } else {
                                    // fileUrl lets the mapper resolve download URLs for file
                                    // messages. firstOrNull covers a mapper that filters out the
                                    // only fetched message.
                                    val latestMessage = mapper.convert(messages, fileUrl(pubNub, channelId)).firstOrNull()
                                    // Receipts are built from the raw fetched list paired with
                                    // channelId, not from the mapped Message.
                                    val participants = messageActionsMapper.convert(
                                        Pair(channelId, messages)
                                    )
                                    if (latestMessage != null) {
                                        Timber.d("Last message: $latestMessage")
                                        emitter.onSuccess(
                                            Pair(
                                                latestMessage,
                                                participants
                                            )
                                        )
                                    } else {
                                        // The message could not be mapped, so its receipts are
                                        // discarded as well; callers never get receipts without a
                                        // message.
                                        emitter.onSuccess(Pair(null, emptyList()))
                                    }
                                }


                            }
                        }
                    })
            }
            return@flatMap subscribeActions
        }

    }

    /**
     * Newest page of history: up to limit messages with their actions and no time bound. A failed
     * request errors with this method's text, and no messages gives an empty list.
     */
    override fun loadPage(channelId: String, limit: Int): Single<List<Message>> {
        return getPubNub().flatMap { pubNub ->
            val subscribeMessages: Single<List<Message>> = Single.create { emitter ->
                pubNub.fetchMessages()
                    .maximumPerChannel(limit)
                    .includeMessageActions(true)
                    .channels(mutableListOf(channelId))
                    .async(object : PNCallback<PNFetchMessagesResult> {
                        override fun onResponse(
                            result: PNFetchMessagesResult?,
                            status: PNStatus
                        ) {
                            if (status.isError) {
                                emitter.onError(
                                    Throwable(
                                        "Cannot fetch user messages",
                                        status.errorData.throwable
                                    )
                                )
                            } else {
                                val messages = result?.channels?.get(channelId)

                                if (messages == null || messages.isEmpty()) {
                                    emitter.onSuccess(emptyList())
                                } else {
                                    emitter.onSuccess(mapper.convert(messages, fileUrl(pubNub, channelId)))
                                }


                            }
                        }
                    })
            }
            return@flatMap subscribeMessages
        }
    }

    /**
     * Same fetch as loadPage, with start passed unchanged as the query's start timetoken; page
     * size and empty handling are also unchanged.
     */
    override fun loadMessagesAfter(channelId: String, start: Long, limit: Int): Single<List<Message>> {
        return getPubNub().flatMap { pubNub ->
            val subscribeMessages: Single<List<Message>> = Single.create { emitter ->
                pubNub.fetchMessages()
                    .maximumPerChannel(limit)
                    .includeMessageActions(true)
                    .start(start)
                    .channels(mutableListOf(channelId))
                    .async(object : PNCallback<PNFetchMessagesResult> {
                        override fun onResponse(
                            result: PNFetchMessagesResult?,
                            status: PNStatus
                        ) {
                            if (status.isError) {
                                emitter.onError(
                                    Throwable(
                                        "Cannot fetch user messages before index",
                                        status.errorData.throwable
                                    )
                                )
                            } else {
                                val messages = result?.channels?.get(channelId)

                                if (messages == null || messages.isEmpty()) {
                                    emitter.onSuccess(emptyList())
                                } else {
                                    emitter.onSuccess(mapper.convert(messages, fileUrl(pubNub, channelId)))
                                }


                            }
                        }
                    })
            }
            return@flatMap subscribeMessages
        }
    }

    /**
     * Same fetch, with the given timetoken used as the end bound after adding one: for start 1000,
     * end is 1001. loadMessagesAfter passes its value to start() without shifting it, so the two
     * methods bound the query from opposite sides.
     */
    override fun loadMessagesBefore(channelId: String, start: Long, limit: Int): Single<List<Message>> {
        return getPubNub().flatMap { pubNub ->
            val subscribeMessages: Single<List<Message>> = Single.create { emitter ->
                pubNub.fetchMessages()
                    .maximumPerChannel(limit)
                    .includeMessageActions(true)
                    .end(start + 1)
                    .channels(mutableListOf(channelId))
                    .async(object : PNCallback<PNFetchMessagesResult> {
                        override fun onResponse(
                            result: PNFetchMessagesResult?,
                            status: PNStatus
                        ) {
                            if (status.isError) {
                                emitter.onError(
                                    Throwable(
                                        "Cannot fetch user messages after index",
                                        status.errorData.throwable
                                    )
                                )
                            } else {
                                val messages = result?.channels?.get(channelId)

                                if (messages == null || messages.isEmpty()) {
                                    emitter.onSuccess(emptyList())
                                } else {
                                    emitter.onSuccess(mapper.convert(messages, fileUrl(pubNub, channelId)))
                                }


                            }
                        }
                    })
            }
            return@flatMap subscribeMessages
        }
    }


    /**
     * Channels are addressed on PubNub by serviceIdentifier, the same value that publish, sendFile
     * and the typing signals use, not chatChannel.id.
     */
    override fun channelKey(channel: ChatChannel) = channel.serviceIdentifier

    /**
     * Sends the literal "typing_on" as a PubNub signal, the string getChatMemberState matches, so
     * both sides must change together. Completes when PubNub acknowledges the signal and errors
     * with the SDK throwable otherwise.
     */
    override fun sendTypingStarted(chatChannel: ChatChannel): Completable {
        return chatClientService.connect()
            .take(1)
            .flatMapCompletable { pubNub ->
                val completable = CompletableSubject.create()

                pubNub
                    .signal()
                    .message("typing_on")
                    .channel(chatChannel.serviceIdentifier)
                    .async(object : PNCallback<PNPublishResult> {
                        override fun onResponse(result: PNPublishResult?, status: PNStatus) {

                            // check if the request was a success
                            if (status.isError) {
                                completable.onError(status.errorData.throwable)
                            } else {
                                Timber.d("Sent typing_on")
                                completable.onComplete()
                            }
                        }
                    })
                return@flatMapCompletable completable
            }

    }

    /**
     * Turns typing signals on chatChannel from anyone other than userId into Started and Ended
     * updates; signals with any other text are ignored. take(1) attaches the listener to the first
     * client only, so a later client from connect() is not listened to. The stream never
     * completes; disposing it removes the listener.
     */
    override fun getChatMemberState(chatChannel: ChatChannel, userId: String): Observable<TypingUpdate> {
        return chatClientService.connect().take(1).flatMap { pubNub ->
            val typingUpdate: Observable<TypingUpdate> = Observable.create { emitter ->
                val listener = object : SubscribeCallback() {
                    override fun status(pubnub: PubNub, pnStatus: PNStatus) {

                    }

                    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {

                    }

                    override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {
                        // the publisher id carries the sender's user id before the first ':'
                        val id = pnSignalResult.publisher.split(":")
                            .firstOrNull()
                        // The match uses the channel sid, which is what sendTypingStarted and
                        // sendTypingEnded signal on. The emitted update carries chatChannel.id
                        // instead.
                        if (chatChannel.serviceIdentifier == pnSignalResult.channel && id != userId) {
                            // For example, publisher "u1:device" on the channel's identifier with
                            // message typing_on, and userId "u2", gives Started(chatChannel.id,
                            // ChatParticipant("u1"), false). The same signal with userId "u1" is
                            // dropped as the user's own.
                            when (pnSignalResult.message.asString) {
                                "typing_on" -> emitter.onNext(
                                    TypingUpdate.Started(
                                        chatChannel.id,
                                        ChatParticipant(id ?: ""),
                                        false
                                    )
                                )
                                "typing_off" -> emitter.onNext(
                                    TypingUpdate.Ended(
                                        chatChannel.id,
                                        ChatParticipant(id ?: ""),
                                        false
                                    )
                                )
                            }

                        }
                    }

                    override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {

                    }

                    override fun file(pubnub: PubNub, pnFileEventResult: PNFileEventResult) {

                    }

                    override fun uuid(pubnub: PubNub, pnUUIDMetadataResult: PNUUIDMetadataResult) {

                    }

                    override fun messageAction(
                        pubnub: PubNub,
                        pnMessageActionResult: PNMessageActionResult
                    ) {

                    }

                    override fun membership(
                        pubnub: PubNub,
                        pnMembershipResult: PNMembershipResult
                    ) {

                    }

                    override fun channel(
                        pubnub: PubNub,
                        pnChannelMetadataResult: PNChannelMetadataResult
                    ) {

                    }

                }


                // Added after the callback is fully built; setCancellable below removes it when
                // the subscriber disposes.
                pubNub.addListener(listener)

                emitter.setCancellable {
                    pubNub.removeListener(listener)
                }
            }
            return@flatMap typingUpdate
        }

    }

    /**
     * Counterpart of sendTypingStarted that sends "typing_off". The builder calls come in a
     * different order, but the request is the same.
     */
    override fun sendTypingEnded(chatChannel: ChatChannel): Completable {
        return chatClientService.connect()
            .take(1)
            .flatMapCompletable { pubNub ->
                val completable = CompletableSubject.create()

                pubNub
                    .signal()
                    .channel(chatChannel.serviceIdentifier)
                    .message("typing_off")
                    .async(object : PNCallback<PNPublishResult> {
                        override fun onResponse(result: PNPublishResult?, status: PNStatus) {

                            // check if the request was a success
                            if (status.isError) {
                                completable.onError(status.errorData.throwable)
                            } else {
                                Timber.d("typing_off sent")
                                completable.onComplete()
                            }
                        }
                    })


                return@flatMapCompletable completable
            }

    }

    /**
     * The download URL of a channel's file, as PubNub's file API serves it (made on the device, no request is sent).
     */
    private fun fileUrl(pubNub: PubNub, channelId: String): (String, String) -> String = { id, name ->
        pubNub.getFileUrl().channel(channelId).fileName(name).fileId(id).sync()!!.url
    }

    /**
     * The first client from connect() as a Single. If connect() completes without emitting, the
     * Single fails with NoSuchElementException, so every request built on it errors instead of
     * hanging.
     */
    private fun getPubNub(): Single<PubNub> {
        return chatClientService.connect()
            .take(1)
            .firstOrError()
    }

    /**
     * Completes once PubNub reports the subscribe as connected, and errors on a subscribe status
     * flagged as an error. singleOrError after take(1) fails if connect() emits nothing.
     */
    private fun subscribeToChannelGroups(groups: List<String>): Completable {
        return chatClientService.connect()
            .take(1)
            .singleOrError()
            .flatMapCompletable { pubnub ->
                Completable.create { emitter ->
                    val listener = object : SubscribeCallback() {
                        override fun status(pubnub: PubNub, pnStatus: PNStatus) {

                            // Only subscribe-operation statuses count: a connected category
                            // completes, an error fails, and any other category leaves the
                            // Completable pending.
                            if (pnStatus.operation == PNOperationType.PNSubscribeOperation) {
                                if (pnStatus.category == PNStatusCategory.PNConnectedCategory) {
                                    emitter.onComplete()
                                }

                                if (pnStatus.isError) {
                                    val throwable: Throwable = pnStatus.errorData.throwable
                                    Timber.e(throwable)
                                    emitter.onError(throwable)
                                }

                            }
                        }

                        override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {

                        }

                        override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {

                        }

                        override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {

                        }

                        override fun uuid(pubnub: PubNub, pnUUIDMetadataResult: PNUUIDMetadataResult) {

                        }

                        override fun file(pubnub: PubNub, pnFileEventResult: PNFileEventResult) {

                        }


                        override fun messageAction(
                            pubnub: PubNub,
                            pnMessageActionResult: PNMessageActionResult
                        ) {

                        }

                        override fun membership(pubnub: PubNub, pnMembershipResult: PNMembershipResult) {
                        }

                        override fun channel(
                            pubnub: PubNub,
                            pnChannelMetadataResult: PNChannelMetadataResult
                        ) {
                        }

                    }

                    // The listener is added before subscribe() executes, so the connected status
                    // cannot arrive unseen. RxJava's create emitter runs the cancellable after
                    // onComplete or onError as well as on dispose, so the listener is removed as
                    // soon as the outcome is known.
                    pubnub.addListener(listener)
                    emitter.setCancellable {
                        pubnub.removeListener(listener)
                    }
                    pubnub.subscribe().channelGroups(groups).execute()
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            }
    }


    /**
     * The three receipt kinds differ only in the ReceiptAction that messageActionFactory builds;
     * each goes through addMessageAction on the same message and channel.
     */
    private fun addReceivedAction(messageId: Long, channelId: String)
            : Completable {
        return addMessageAction(
            messageActionFactory.createReceivedReceipt(),
            messageId,
            channelId
        )
    }

    private fun addReadAction(messageId: Long, channelId: String)
            : Completable {
        return addMessageAction(
            messageActionFactory.createReadReceipt(),
            messageId,
            channelId
        )
    }

    /**
     * markAsRead sends this one first, before the optional read receipt.
     */
    private fun markMessageAsForcedRead(messageId: Long, channelId: String)
            : Completable {

        return addMessageAction(
            messageActionFactory.createMarkAsReadReceipt(),
            messageId,
            channelId
        )
    }


    /**
     * Attaches action to the message identified by its timetoken, messageId, on channelId. A 409
     * conflict completes like a success, so adding the same receipt again, for example marking a
     * message read twice, still completes. Any other failure errors the Completable.
     */
    private fun addMessageAction(
        action: ReceiptAction,
        messageId: Long,
        channelId: String
    ): Completable {
        return getPubNub()
            .flatMapCompletable { pubNub ->
                val resultSubject = CompletableSubject.create()

                pubNub.addMessageAction()
                    .channel(channelId)
                    .messageAction(
                        PNMessageAction()
                            .setType(action.type)
                            .setValue(action.value)
                            .setMessageTimetoken(messageId)
                    )
                    .async(object : PNCallback<PNAddMessageActionResult> {
                        override fun onResponse(
                            res: PNAddMessageActionResult?,
                            status: PNStatus
                        ) {
                            // check if the request was a success
                            if (!status.isError) {
                                Timber.d("Sending action completed")
                                resultSubject.onComplete()
                            } else {
                                val throwable: Throwable = status.errorData.throwable
                                Timber.e(throwable)
                                // The as? cast leaves exception null for throwables that are not
                                // PubNubException, and those take the error branch.
                                val exception = throwable as? PubNubException
                                // a conflict means the action is already on the message
                                if (exception != null &&
                                    exception.statusCode == 409
                                ) {
                                    // The conflict is still logged by the Timber.e call above even
                                    // though the Completable succeeds.
                                    resultSubject.onComplete()
                                } else {
                                    resultSubject.onError(throwable)
                                }
                            }
                        }
                    })

                return@flatMapCompletable resultSubject
            }

    }

}
