package com.sylebex.data.messagequeue2

import com.sylebex.core.models.channel.RealmUser
import com.sylebex.core.models.channel.message.MessageStatus
import com.sylebex.core.models.message.Message
import com.sylebex.data.chat.pubnub.model.PendingMediaTracker
import com.sylebex.data.database.RealmTransactionRunner
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort

class RealmMessageQueueRepository(
    private val realmConfiguration: RealmConfiguration,
    private val pendingMediaInProgressList: PendingMediaTracker,
) : MessageQueueRepository {

    private val helper by lazy { RealmTransactionRunner(realmConfiguration) }

    override fun getMessagesByChannelDesc(channelId: String): Observable<out List<Message>> {
        // Executa a query no helper
        return helper.executeObservable { db ->
            db.where(Message::class.java)
                .equalTo("channelSid", channelId)
                .notEqualTo("timestamp", MessageStatus.SENT.id)
                .sort("date", Sort.DESCENDING)
                .findAllAsync()  // Observável assíncrono
                .asFlowable()  // Converte para Flowable
                .filter { it.isLoaded }  // Garante que os dados foram carregados
                .filter { it.isValid }
                .toObservable()  // Converte para Observable
                .map { results -> db.copyFromRealm(results) }  // Faz a cópia dos resultados
        }
    }

    /**
     * Same as the descending query, oldest first, and also hides messages whose id is held by the
     * pending media tracker.
     */
    override fun getMessagesByChannelAsc(channelId: String): Observable<out List<Message>> {
        // Executa a query no helper
        return helper.executeObservable { db ->
            val query = db.where(Message::class.java)
                .equalTo("channelSid", channelId)
                .notEqualTo("timestamp", MessageStatus.SENT.id)

            // Exclude messages whose media is still in the pending list
            pendingMediaInProgressList.snapshot().let { ids ->
                if (ids.isNotEmpty()) {
                    // The tracker is read once when the query is built; ids added later do not
                    // filter this stream.
                    query.not().`in`("_id", ids)
                } else query
            }.sort("date", Sort.ASCENDING)
                .findAllAsync()  // Observável assíncrono
                .asFlowable()  // Converte para Flowable
                .filter { it.isLoaded }  // Garante que os dados foram carregados
                .filter { it.isValid }
                .toObservable()  // Converte para Observable
                .map { results -> db.copyFromRealm(results) }  // Faz a cópia dos resultados
        }
    }



    override fun enqueueMessage(messageQueue: Message): Single<Message> {
        return Single.create { emitter ->
            Realm.getInstance(realmConfiguration).use { realm ->
                realm.executeTransaction { db ->
                    db.attachPerson(messageQueue)
                    // After attachPerson, the copy links to the stored user rather than storing
                    // the unmanaged participant.
                    val managedMessageQueue = db.copyToRealm(messageQueue)
                    // A detached copy is emitted because the managed object stops being usable
                    // once the Realm is closed.
                    emitter.onSuccess(db.copyFromRealm(managedMessageQueue))
                }
            }
        }
    }

    override fun updateMessageStatus(messageQueueId: String, status: MessageStatus) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                val message: Message? =
                    db.where(Message::class.java)
                        .equalTo("_id", messageQueueId)
                        .findFirst()
                // An unknown id matches nothing, so the call silently changes no row.
                message?.setStatusIdValue(status.id)
            }
        }

    }

    /**
     * Deletes sent messages and unusable ones: no participant, or no body, no media and no
     * attachment.
     */
    override fun clearSentMessages() {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                // Sent messages, or messages without participant or without any content
                val messagesToDelete = db.where(Message::class.java)
                    .equalTo("timestamp", MessageStatus.SENT.id)
                    .or()
                    .beginGroup()
                        .isNull("owner")
                        .or()
                        .beginGroup()
                            .isNull("tag")
                            .equalTo("isDeleted", false)
                            .isNull("state")
                        .endGroup()
                    .endGroup()
                    .findAll()

                // The channel reference is deleted first, while the messages are still valid and
                // their links can be read. The author stays: it is the stored RealmUser that other
                // messages and the channels' members link.
                messagesToDelete.forEach {
                    it.channel?.deleteFromRealm()
                }

                messagesToDelete.deleteAllFromRealm()
            }
        }
    }

    /**
     * Swaps in the stored user with the same personId; the participant stays unchanged when null
     * or unmatched.
     */
    private fun Realm.attachPerson(message: Message) {
        val participant = message.owner
        if (participant != null) {
            val person = where(RealmUser::class.java)
                .equalTo("personId", participant.personId).findFirst()
            if (person != null) {
                message.owner = person
            }
        }
    }
}
