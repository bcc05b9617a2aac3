/*
 * Stores message actions in Realm and serves receipt queries from it. Saves open their own Realm
 * instance and write inside one transaction. Each action is first linked to a ChatMessage found by
 * its serviceIdentifier, and its channelId is rewritten to that message's id. Reads hand query
 * objects to a lazily created RealmTransactionRunner. Each query applies Realm filters and then
 * shapes the live Realm stream into detached lists or a single Optional result.
 */
package com.sylebex.data.chat.pubnub.action

import com.sylebex.core.models.Optional
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.MessageAction
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.data.refreshable.firstRealmObject
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.Sort

internal class RealmChatActionDataSource(private val realmConfiguration: RealmConfiguration)
    : ChatActionDiskDataSource {

    /**
     * Created on first read; the save methods never touch it.
     */
    private val dataSource: RealmTransactionRunner by lazy { RealmTransactionRunner(realmConfiguration) }

    override fun saveMessageAction(messageAction: MessageAction) = Realm.getInstance(realmConfiguration).use { realm ->
        realm.executeTransaction {
            // The action is stored only if a ChatMessage has a serviceIdentifier equal to
            // channelId. Otherwise it is dropped without error.
            val chatMessage = findActionByServiceIdentifier(messageAction.channelId, it)
            if (chatMessage != null) {
                // This mutates the caller's object, so after a successful save its channelId holds
                // the ChatMessage id rather than the service identifier.
                messageAction.channelId = chatMessage.id
                it.copyToRealmOrUpdate(messageAction)
            }
        }
    }

    /**
     * All actions are written in a single transaction, so an exception on any of them cancels the
     * whole batch. Actions with no matching ChatMessage are skipped while the rest are still
     * stored.
     */
    override fun saveMessageActions(messageActions: List<MessageAction>) = Realm.getInstance(realmConfiguration).use { realm ->
        realm.executeTransaction {
            for (messageAction in messageActions) {
                val chatMessage = findActionByServiceIdentifier(messageAction.channelId, it)
                if (chatMessage != null) {
                    messageAction.channelId = chatMessage.id
                    it.copyToRealmOrUpdate(messageAction)
                }
            }
        }
    }

    override fun getReceiptsByReference(receiptReference: Long): Observable<out List<MessageAction>> =
        dataSource.executeObservable(ReceiptsByReferenceQuery(receiptReference))

    /**
     * Uses the exact-sender LatestReceiptQuery fixed to MARK_AS_READ, not the prefix-matching
     * variant.
     */
    override fun getLatestReceipts(senderId: String, channelId: String): Single<Optional<MessageAction>> =
        getLatestReceipt(senderId, channelId, MessageAction.ActionType.MARK_AS_READ)

    override fun getLatestReceiptsByValue(senderId: String, channelId: String, actionValue: MessageAction.ActionType): Single<Optional<MessageAction>> =
        dataSource.executeSingle(LatestReceiptByValueQuery(channelId = channelId,
            senderId = senderId,
            actionValue = actionValue))

    override fun getLatestReceipt(senderId: String, channelId: String, actionValue: MessageAction.ActionType): Single<Optional<MessageAction>> =
        dataSource.executeSingle(LatestReceiptQuery(channelId = channelId,
            senderId = senderId,
            actionValue = actionValue))

    /**
     * Returns the first ChatMessage whose serviceIdentifier equals the argument, or null when none
     * matches.
     */
    private fun findActionByServiceIdentifier(serviceIdentifier: String, realm: Realm): ChatMessage? =
        realm.where(ChatMessage::class.java)
            .equalTo("serviceIdentifier", serviceIdentifier)
            .findFirst()

    /**
     * Builds a live stream of receipts for one message reference. RealmResults.asFlowable emits
     * again each time the matching set changes.
     */
    class ReceiptsByReferenceQuery(private val receiptReference: Long) : Function<Realm, ObservableSource<List<MessageAction>>> {

        override fun apply(t: Realm): ObservableSource<List<MessageAction>> = queryReceiptsByReference(t)

        private fun queryReceiptsByReference(db: Realm): ObservableSource<List<MessageAction>> =
            db.where(MessageAction::class.java)
                .equalTo("type", "receipt")
                .equalTo("messageReference", receiptReference)
                .findAll()
                .asFlowable().toObservable()
                .filter(LoadedFilter)
                .filter(ValidFilter)
                .map(ReceiptListMapper(db))

        // Drops results whose query has not finished loading.
        object LoadedFilter : Predicate<RealmResults<MessageAction>> {
            override fun test(t: RealmResults<MessageAction>): Boolean = t.isLoaded
        }

        // Drops results that are no longer valid, for example after their Realm is closed, so that
        // copyFromRealm is never called on them.
        object ValidFilter : Predicate<RealmResults<MessageAction>> {
            override fun test(t: RealmResults<MessageAction>): Boolean = t.isValid
        }

        // Detaches the results from the realm
        class ReceiptListMapper(private val realm: Realm) : Function<RealmResults<MessageAction>, List<MessageAction>> {
            /**
             * The realm must be the one the results came from. Callers receive unmanaged copies
             * that stay usable after the Realm closes.
             */
            override fun apply(t: RealmResults<MessageAction>): List<MessageAction> = toActionList(t)

            private fun toActionList(it: RealmResults<MessageAction>): List<MessageAction> = realm.copyFromRealm(it)
        }

    }

    /**
     * Finds the receipt with the highest actionReference for an exact channel, sender and action
     * value. For example, with references 5, 9 and 7 it yields 9.
     */
    class LatestReceiptQuery(private val channelId: String,
                             private val senderId: String,
                             private val actionValue: MessageAction.ActionType)
        : Function<Realm, SingleSource<Optional<MessageAction>>> {

        override fun apply(t: Realm): SingleSource<Optional<MessageAction>> = queryLatestReceipt(t)

        private fun queryLatestReceipt(realm: Realm) = realm.where(MessageAction::class.java)
            .equalTo("channelId", channelId)
            .equalTo("type", "receipt")
            .equalTo("senderId", senderId)
            .equalTo("value", actionValue.value)
            .sort("actionReference", Sort.DESCENDING)
            .findFirstAsync()
            .asFlowable<MessageAction>().toObservable()
            .filter(ReceiptActionFilter)
            .compose(realm.firstRealmObject())
            .take(1)
            .first(Optional.empty())

        object ReceiptActionFilter : Predicate<MessageAction> {
            override fun test(it: MessageAction): Boolean = it.isLoaded
        }

    }

    /**
     * Same pipeline as LatestReceiptQuery, except that senderId is matched by prefix.
     */
    class LatestReceiptByValueQuery(private val channelId: String,
                                    private val senderId: String,
                                    private val actionValue: MessageAction.ActionType)
        : Function<Realm, SingleSource<Optional<MessageAction>>> {

        override fun apply(t: Realm): SingleSource<Optional<MessageAction>> = queryLatestReceiptByValue(t)

        private fun queryLatestReceiptByValue(realm: Realm) = realm.where(MessageAction::class.java)
            .equalTo("channelId", channelId)
            .equalTo("type", "receipt")
            .beginsWith("senderId", senderId)
            .equalTo("value", actionValue.value)
            .sort("actionReference", Sort.DESCENDING)
            .findFirstAsync()
            .asFlowable<MessageAction>().toObservable()
            .filter(ReceiptActionFilterByValue)
            .compose(realm.firstRealmObject())
            .take(1)
            .first(Optional.empty())

        /**
         * Passes only placeholders whose async query has finished loading.
         */
        object ReceiptActionFilterByValue : Predicate<MessageAction> {
            override fun test(it: MessageAction): Boolean = it.isLoaded
        }

    }

}
