/*
 * Stores and reads chat channels (ChatMessage) and their messages (RealmMessage) in a Realm
 * database, and serves them to the domain layer through MessageProviderContract. Each write method
 * opens a Realm from the shared configuration, runs one synchronous transaction and closes the
 * instance through use. Read methods build RxJava streams from private query classes, which are
 * handed to a lazily created RealmTransactionRunner. Message statuses are derived from the stored
 * channel's deletedAt, readAt and pinned fields, both when messages are saved and when
 * updateMessageStatuses runs later.
 */
package com.sylebex.data.chat.impl

import com.sylebex.core.models.Optional
import com.sylebex.core.models.IdOrderComparator
import com.sylebex.core.models.agenda.session.Session
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.MessageReference
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.RealmUser
import com.sylebex.core.models.channel.message.MessageStatus
import com.sylebex.core.models.channel.scheduleTimeslotId
import com.sylebex.data.base.RealmEntityMapper
import com.sylebex.data.chat.impl.realm.ChannelRealmSaver
import com.sylebex.data.chat.impl.realm.ChannelRealmWriter
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.data.refreshable.firstRealmObject
import com.sylebex.domain.message.MessageProviderContract
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.oneOf

/**
 * Repository of chat channels and messages stored in Realm.
 */
class ChatRealmRepository(private val realmConfiguration: RealmConfiguration)
    : MessageProviderContract {

    /**
     * Built the first time an observe, find or count method is called; write methods bypass it and
     * open their own Realm instance.
     */
    private val realmProvider: RealmTransactionRunner by lazy { RealmTransactionRunner(realmConfiguration) }

    /**
     * Chosen for SyncMode.Overwrite saves through getMessageWriter.
     */
    private val channelWriter = ChannelRealmWriter()

    /**
     * Chosen for SyncMode.Append saves; saveThread also uses it directly through writeChannel.
     */
    private val messageWriter = ChannelRealmSaver()

    /**
     * A null ids list observes every channel, and an empty list emits a single empty list;
     * otherwise only the listed channels are observed, in the order of ids.
     */
    override fun observeMessages(ids: List<String>?): Observable<out List<ChatMessage>> {
        return realmProvider.executeObservable(ChannelsByIdsQuery(ids))
    }

    /**
     * Emits a detached copy each time the channel with this _id changes, and emits nothing while
     * no such channel exists.
     */
    override fun observeMessage(channelId: String): Observable<ChatMessage> {
        return realmProvider.executeObservable(ChannelByIdQuery(channelId))
    }

    /**
     * The given id is matched against both serviceIdentifier and _id.
     */
    override fun findChannel(channelId: String): Single<Optional<ChatMessage>> {
        return realmProvider.executeSingle(ChannelServiceQuery(channelId))
    }

    override fun saveMessages(unManagedChannels: List<ChatMessage>, source: MessageProviderContract.SyncMode) {
        // use closes the instance even when the transaction throws.
        val realm = Realm.getInstance(realmConfiguration)
        // Mapping and upserting every channel happen in one transaction, so an exception in any
        // writer.update cancels the whole batch.
        realm.use { database ->
            database.executeTransaction(Realm.Transaction { db ->
                unManagedChannels.forEach { channel ->
                    val writer: RealmEntityMapper<ChatMessage> = getMessageWriter(source)
                    writer.update(channel, db)
                }
                // The list is upserted as it stands after the writer has run on every element.
                db.insertOrUpdate(unManagedChannels)
            })
        }
    }

    override fun saveMessage(channel: ChatMessage, source: MessageProviderContract.SyncMode) {
        val realm = Realm.getInstance(realmConfiguration)
        realm.use { database ->
            database.executeTransaction(Realm.Transaction { db ->
                val writer: RealmEntityMapper<ChatMessage> = getMessageWriter(source)
                writer.update(channel, db)
                // Unlike saveMessages, the upsert is skipped when isValid is false after the
                // writer has run.
                if (channel.isValid) {
                    db.insertOrUpdate(channel)
                }
            })
        }
    }

    override fun saveThreadMembers(channelId: String, unManagedMessages: List<RealmMessage>) {
        // Returning early skips opening a Realm, and it also guards unManagedMessages.first()
        // further down.
        if (unManagedMessages.isEmpty()) {
            return
        }
        val realm = Realm.getInstance(realmConfiguration)
        realm.use { database ->
            database.executeTransaction(Realm.Transaction { db ->
                val info = findChannelById(channelId, db)
                unManagedMessages.forEach { message ->
                    if (info?.deletedAt != null && info.readAt != null) {
                        // deletedAt is passed as lastReadReference, readAt as
                        // lastReceivedReference and pinned as isSubscribed.
                        updateMessageStatus(message, info.deletedAt!!, info.readAt!!, info.pinned)
                    }
                    // Every message is bound to the requested channel id, whatever channelSid it
                    // carried.
                    message.channelSid = channelId
                    attachPerson(message, db)
                    attachMessageReference(message, db)
                }
                // The upsert runs after the loop, so the author and metadata links and the
                // statuses set above are stored with the messages.
                db.insertOrUpdate(unManagedMessages)
                // Only the first message's index is offered, and updatedAt only grows (see
                // updateLastReadReference).
                updateLastReadReference(channelId, unManagedMessages.first().index, db)
            })
        }
    }

    override fun countUnread(): Observable<Int> {
        return realmProvider.executeObservable(UnreadCountQuery)
    }

    /**
     * Messages come newest first by date.
     */
    override fun observeThreadMessages(channelId: String): Observable<out List<RealmMessage>> {
        return realmProvider.executeObservable(MessagesByChannelQuery(channelId))
    }

    override fun deleteMessages(channelId: String) {
        val realm = Realm.getInstance(realmConfiguration)
        realm.use { database ->
            database.executeTransaction(ChannelClearTransaction(channelId))
        }
    }

    override fun linkMessageToSession(reference: Long) {
        val realm = Realm.getInstance(realmConfiguration)
        realm.use { database ->
            database.executeTransaction(Realm.Transaction { db ->
                val message = findMessageByReference(reference, db)
                if (message != null) {
                    val attachment = findMessageReceipt(message.id, db)
                    if (attachment != null) {
                        val identifier = message.scheduleTimeslotId
                        if (!identifier.isNullOrEmpty()) {
                            val info = findChannelInfo(identifier, db)
                                    ?: Session().apply { _id = identifier }
                            attachment.author = info
                        }
                    }
                }
            })
        }
    }

    override fun updateMessage(channel: ChatMessage) {
        val realm = Realm.getInstance(realmConfiguration)
        realm.use { database ->
            database.executeTransaction(Realm.Transaction { db ->
                val existing = findChannelById(channel.id, db)
                if (existing != null) {
                    existing.image = channel.image
                    existing.deletedAt = channel.deletedAt
                    existing.readAt = channel.readAt
                }
            })
        }
    }

    override fun updateMessageStatuses(channelId: String) {
        val realm = Realm.getInstance(realmConfiguration)
        realm.use { database ->
            database.executeTransaction(Realm.Transaction { db ->
                val data = findChannelById(channelId, db)
                // A missing channel or field becomes -1, which no non-negative index reaches. For
                // example, with no channel both limits are -1 and no message at index 0 or above
                // changes.
                val receivedReference = data?.deletedAt ?: -1L
                val readReference = data?.readAt ?: -1L
                // pinned true, pinned null or a missing channel takes the read path; only pinned
                // == false marks messages received without marking any read.
                if (data?.pinned != false) {
                    markReadUpTo(db, channelId, receivedReference, readReference)
                } else {
                    markReceivedUpTo(db, channelId, receivedReference)
                }
            })
        }
    }

    override fun saveThread(chatMessage: RealmMessage) {
        val channelSid = chatMessage.channelSid
        // A blank channelSid returns before a Realm is opened.
        if (channelSid.isBlank()) return
        val realm = Realm.getInstance(realmConfiguration)
        realm.use { database ->
            database.executeTransaction(Realm.Transaction { db ->
                val existing = findChannelByServiceId(chatMessage.channelSid, db)
                if (existing != null) {
                    messageWriter.writeChannel(channelSid, chatMessage, db)
                    // This is set after writeChannel has run with the service id, so the stored
                    // message points at the channel's _id.
                    chatMessage.channelSid = existing.id
                    // The managed copy returned by copyToRealmOrUpdate, not the unmanaged
                    // argument, is linked as the channel's image.
                    existing.image = db.copyToRealmOrUpdate(chatMessage, *emptyArray<ImportFlag>())
                }
            })
        }
    }

    override fun getThreadInfo(personId: String): RealmUser? {
        val realm = Realm.getInstance(realmConfiguration)
        var person: RealmUser? = null
        realm.use { database ->
            Timber.d("Getting chat user copy on thread: ${Thread.currentThread().name}")
            val user = database.where(RealmUser::class.java)
                    .equalTo("personId", personId)
                    .findFirst()
            // copyFromRealm returns a detached object, so the result stays usable after use closes
            // the Realm; the result is null when no user has this personId.
            person = if (user != null && user.isValid) {
                database.copyFromRealm(user)
            } else {
                null
            }
        }
        return person
    }

    override fun toggleArchived(channelId: String): Single<Boolean> {
        // The toggle runs on subscription, on the subscribing thread, and emits the new value of
        // read.
        return Single.create(ChannelToggleSingle(channelId))
    }

    override fun setArchived(channelId: String, archived: Boolean) {
        val realm = Realm.getInstance(realmConfiguration)
        // The transaction object receives the same instance that runs the transaction, and it
        // stores archived in the channel's read field.
        realm.use { database ->
            database.executeTransaction(ChannelSetFlagTransaction(database, channelId, archived))
        }
    }

    /**
     * Both branches are is checks with no else, so this when expression compiles only while
     * Overwrite and Append cover every SyncMode.
     */
    private fun getMessageWriter(mode: MessageProviderContract.SyncMode): RealmEntityMapper<ChatMessage> {
        return when (mode) {
            is MessageProviderContract.SyncMode.Overwrite -> channelWriter
            is MessageProviderContract.SyncMode.Append -> messageWriter
        }
    }

    /**
     * Sets RECEIVED on this channel's messages with index <= referenceLimit; the query excludes
     * rows that already have RECEIVED.
     */
    private fun markReceivedUpTo(realm: Realm, channelSid: String, referenceLimit: Long) {
        val toUpdate = realm.where(RealmMessage::class.java)
                .equalTo("channelSid", channelSid)
                .lessThanOrEqualTo("index", referenceLimit)
                .notEqualTo("statusId", MessageStatus.RECEIVED.id as Long?)
                .findAll()
        toUpdate.forEach { message ->
            message.statusId = MessageStatus.RECEIVED.id
        }
    }

    /**
     * Works on two index ranges per channel: index <= readLimit becomes READ, and readLimit <
     * index <= receivedLimit becomes RECEIVED. With readLimit 5 and receivedLimit 8, indexes up to
     * 5 become READ and 6 to 8 become RECEIVED. When receivedLimit <= readLimit, the second query
     * matches nothing.
     */
    private fun markReadUpTo(realm: Realm, channelSid: String, receivedLimit: Long, readLimit: Long) {
        val readNow = realm.where(RealmMessage::class.java)
            .equalTo("channelSid", channelSid)
            .lessThanOrEqualTo("index", readLimit)
            .notEqualTo("statusId", MessageStatus.READ.id as Long?)
            .findAll()
        readNow.forEach { message ->
            message.statusId = MessageStatus.READ.id
        }
        val receivedNow = realm.where(RealmMessage::class.java)
            .equalTo("channelSid", channelSid)
            .greaterThan("index", readLimit)
            .lessThanOrEqualTo("index", receivedLimit)
            .notEqualTo("statusId", MessageStatus.RECEIVED.id as Long?)
            .findAll()
        receivedNow.forEach { message ->
            message.statusId = MessageStatus.RECEIVED.id
        }
    }

    /**
     * Keeps updatedAt at the largest reference offered. With updatedAt 10, a newReference of 12
     * stores 12 and a newReference of 8 leaves 10; a null updatedAt is replaced by any value.
     */
    private fun updateLastReadReference(channelSid: String, newReference: Long, realm: Realm) {
        val info = findChannelById(channelSid, realm)
        if (info != null) {
            val current = info.updatedAt
            if (current == null || newReference > current) {
                info.updatedAt = newReference
            }
        }
    }

    /**
     * Picks a status from the message index. An index in 0..lastReceivedReference gives READ
     * unless isSubscribed is false, in which case it gives RECEIVED. An index in
     * lastReceivedReference+1..lastReadReference gives RECEIVED, and any other index, including a
     * negative one, keeps its status. For example, with lastReceived 3, lastRead 7 and subscribed:
     * index 2 becomes READ, 5 becomes RECEIVED and 9 is unchanged.
     */
    private fun updateMessageStatus(message: RealmMessage, lastReadReference: Long, lastReceivedReference: Long, isSubscribed : Boolean?) {
        val reference = message.index
        if (reference in 0..lastReceivedReference) {
            if (isSubscribed != false) {
                message.statusId = MessageStatus.READ.id
            } else {
                message.statusId = MessageStatus.RECEIVED.id
            }
        } else if (reference in (lastReceivedReference + 1)..lastReadReference) {
            message.statusId = MessageStatus.RECEIVED.id
        }
    }

    /**
     * Replaces an incoming author with the stored RealmUser that has the same personId, so the
     * message links to that row. A null author, or one with no stored match, is left as is.
     */
    private fun attachPerson(message: RealmMessage, realm: Realm) {
        val person = message.author
        if (person != null) {
            val copy = realm.where(RealmUser::class.java)
                    .equalTo("personId", person.personId)
                    .findFirst()
            if (copy != null) {
                message.author = copy
            }
        }
    }

    /**
     * A null or empty scheduleTimeslotId leaves metadata untouched. Otherwise metadata pairs the
     * message id with the stored Session, or with a new Session that carries only that _id.
     */
    private fun attachMessageReference(message: RealmMessage, realm: Realm) {
        val identifier = message.scheduleTimeslotId
        if (identifier.isNullOrEmpty()) return
        val info = findChannelInfo(identifier, realm) ?: Session().apply { _id = identifier }
        message.metadata = MessageReference(message.id, info)
    }

    /**
     * Matches on index across all channels, not within one channel.
     */
    private fun findMessageByReference(reference: Long, realm: Realm): RealmMessage? {
        return realm.where(RealmMessage::class.java)
                .equalTo("index", reference as Long?)
                .findFirst()
    }

    private fun findMessageReceipt(messageId: String?, realm: Realm): MessageReference? {
        return realm.where(MessageReference::class.java)
            .equalTo("messageId", messageId)
            .findFirst()
    }

    /**
     * Returns the stored Session with this _id, or null.
     */
    private fun findChannelInfo(identifier: String, realm: Realm): Session? {
        return realm.where(Session::class.java)
            .equalTo("_id", identifier)
            .findFirst()
    }

    /**
     * This is the stored-channel lookup used by saveThreadMembers, updateMessage,
     * updateMessageStatuses and updateLastReadReference.
     */
    private fun findChannelById(identifier: String, realm: Realm): ChatMessage? {
        return realm.where(ChatMessage::class.java)
            .equalTo("_id", identifier)
            .findFirst()
    }

    private fun findChannelByServiceId(serviceId: String, realm: Realm): ChatMessage? {
        return realm.where(ChatMessage::class.java)
            .equalTo("serviceIdentifier", serviceId)
            .findFirst()
    }

    private class ChannelsByIdsQuery(private val ids: List<String>?) : Function<Realm, ObservableSource<List<ChatMessage>>> {
        override fun apply(db: Realm): ObservableSource<List<ChatMessage>> {
            val query = db.where(ChatMessage::class.java)
            // The empty check must come first: oneOf is applied only to a non-empty list, so an
            // empty list would otherwise fall through to an unfiltered query of every channel.
            if (ids?.isEmpty() == true) {
                return Observable.just(emptyList<ChatMessage>())
            }
            if (!ids.isNullOrEmpty()) {
                query.oneOf("_id", ids.toTypedArray())
            }
            // findAllAsync re-emits whenever the results change. Results that are not loaded or
            // not valid are dropped, and the rest are copied out of Realm.
            return query.findAllAsync()
                    .asFlowable()
                    .toObservable()
                    .filter(NonEmptyResultFilter)
                    .filter(LoadedResultFilter)
                    .map(ChannelListMapper(db))
                    .run {
                        // switchMapSingle drops a sort still in progress when newer results
                        // arrive, so only the latest list is emitted.
                        if (!ids.isNullOrEmpty()) {
                            // Restores the order of the requested ids
                            switchMapSingle(Function<List<ChatMessage>, SingleSource<List<ChatMessage>>> { objects ->
                                Observable.fromIterable(objects)
                                        .toSortedList(IdOrderComparator(ids))
                            })
                        } else {
                            this
                        }
                    }
        }

        /**
         * Passes once the asynchronous query has loaded.
         */
        private object NonEmptyResultFilter : Predicate<RealmResults<ChatMessage>> {
            override fun test(it: RealmResults<ChatMessage>) = it.isLoaded
        }

        private object LoadedResultFilter : Predicate<RealmResults<ChatMessage>> {
            override fun test(it: RealmResults<ChatMessage>) = it.isValid
        }

        /**
         * copyFromRealm detaches the list, so subscribers can keep it after the Realm closes.
         */
        private class ChannelListMapper(private val realm: Realm) : Function<RealmResults<ChatMessage>, List<ChatMessage>> {
            override fun apply(it: RealmResults<ChatMessage>): List<ChatMessage> = realm.copyFromRealm(it)
        }
    }

    private class MessagesByChannelQuery(private val channelId: String) : Function<Realm, ObservableSource<List<RealmMessage>>> {

        private object MessagesNonEmptyFilter : Predicate<RealmResults<RealmMessage>> {
            override fun test(it: RealmResults<RealmMessage>) = it.isLoaded
        }

        private object MessagesLoadedFilter : Predicate<RealmResults<RealmMessage>> {
            override fun test(it: RealmResults<RealmMessage>) = it.isValid
        }

        private class MessageListMapper(private val realm: Realm) : Function<RealmResults<RealmMessage>, List<RealmMessage>> {
            override fun apply(it: RealmResults<RealmMessage>): List<RealmMessage> = realm.copyFromRealm(it)
        }

        override fun apply(db: Realm): ObservableSource<List<RealmMessage>> {
            // Results are sorted by date, newest first, and every change re-emits the full copied
            // list.
            return db.where(RealmMessage::class.java)
                .equalTo("channelSid", channelId)
                .findAllAsync()
                .sort("date", Sort.DESCENDING)
                .asFlowable()
                .toObservable()
                .filter(MessagesNonEmptyFilter)
                .filter(MessagesLoadedFilter)
                .map(MessageListMapper(db))
        }
    }

    private class ChannelByIdQuery(private val channelId: String) : Function<Realm, ObservableSource<ChatMessage>> {

        private object ChannelNonEmptyFilter : Predicate<RealmResults<ChatMessage>> {
            override fun test(it: RealmResults<ChatMessage>) = it.isLoaded
        }

        private object ChannelLoadedFilter : Predicate<RealmResults<ChatMessage>> {
            override fun test(it: RealmResults<ChatMessage>) = it.isValid
        }

        /**
         * Keeps the stream silent until a channel with this _id exists, so first() in
         * ChannelFirstMapper always has an element.
         */
        private object ChannelExistsFilter : Predicate<RealmResults<ChatMessage>> {
            override fun test(it: RealmResults<ChatMessage>) = it.size > 0
        }

        private class ChannelFirstMapper(private val realm: Realm) : Function<RealmResults<ChatMessage>, ChatMessage> {
            override fun apply(it: RealmResults<ChatMessage>): ChatMessage = realm.copyFromRealm(it.first()!!)
        }

        override fun apply(db: Realm): ObservableSource<ChatMessage> {
            return db.where(ChatMessage::class.java)
                .equalTo("_id", channelId)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter(ChannelNonEmptyFilter)
                .filter(ChannelLoadedFilter)
                .filter(ChannelExistsFilter)
                .map(ChannelFirstMapper(db))
        }
    }

    private class ChannelServiceQuery(private val serviceId: String) : Function<Realm, SingleSource<Optional<ChatMessage>>> {
        override fun apply(realm: Realm): SingleSource<Optional<ChatMessage>> {
            // Matching either field lets a service id or a local _id find the channel.
            // firstOrError ends the Single after the first loaded emission and turns a stream that
            // completes empty into an error.
            return realm.where(ChatMessage::class.java)
                .equalTo("serviceIdentifier", serviceId)
                .or()
                .equalTo("_id", serviceId)
                .findFirstAsync()
                .asFlowable<ChatMessage>()
                .toObservable()
                .filter(Predicate<ChatMessage> { it.isLoaded })
                .compose(realm.firstRealmObject())
                .firstOrError()
        }
    }

    private object UnreadCountQuery : Function<Realm, ObservableSource<Int>> {

        private object UnreadNonEmptyFilter : Predicate<RealmResults<ChatMessage>> {
            override fun test(it: RealmResults<ChatMessage>) = it.isLoaded
        }

        private object UnreadLoadedFilter : Predicate<RealmResults<ChatMessage>> {
            override fun test(it: RealmResults<ChatMessage>) = it.isValid
        }

        private object UnreadSizeMapper : Function<RealmResults<ChatMessage>, Int> {
            override fun apply(it: RealmResults<ChatMessage>): Int = it.size
        }

        override fun apply(db: Realm): ObservableSource<Int> {
            // Counts channels whose createdAtCalc is above 0, and re-emits the count whenever that
            // result set changes.
            return db.where(ChatMessage::class.java)
                    .greaterThan("createdAtCalc", 0)
                    .findAllAsync()
                    .asFlowable()
                    .toObservable()
                    .filter(UnreadNonEmptyFilter)
                    .filter(UnreadLoadedFilter)
                    .map(UnreadSizeMapper)
        }
    }

    private class ChannelClearTransaction(private val channelId: String) : Realm.Transaction {
        override fun execute(db: Realm) {
            // Deletes only the ChatMessage row with this _id; a missing channel is a no-op.
            val channel = db.where(ChatMessage::class.java)
                    .equalTo("_id", channelId)
                    .findFirst()
            channel?.deleteFromRealm()
        }
    }

    private class ChannelSetFlagTransaction(private val realm: Realm, private val channelId: String, private val archived: Boolean) : Realm.Transaction {
        override fun execute(db: Realm) {
            // Queries through the realm given to the constructor rather than db; setArchived
            // passes the same instance, so the query runs inside the open transaction.
            val channel = realm.where(ChatMessage::class.java)
                    .equalTo("_id", channelId)
                    .findFirst()
            channel?.read = archived
        }
    }

    private inner class ChannelToggleSingle(private val channelId: String) : SingleOnSubscribe<Boolean> {
        override fun subscribe(emitter: SingleEmitter<Boolean>) {
            // An inner class, so it can reach realmConfiguration; each subscription opens and
            // closes its own Realm.
            val realm = Realm.getInstance(realmConfiguration)
            realm.use { database ->
                database.executeTransaction(Realm.Transaction {
                    val channel = database.where(ChatMessage::class.java)
                            .equalTo("_id", channelId)
                            .findFirst()
                    if (channel == null) {
                        emitter.onError(IllegalStateException("Channel with id $channelId not found."))
                    } else {
                        // The flag is flipped and the new value is emitted, so true means the
                        // channel is now archived.
                        val newValue = !channel.read
                        channel.read = newValue
                        emitter.onSuccess(newValue)
                    }
                })
            }
        }
    }
}
