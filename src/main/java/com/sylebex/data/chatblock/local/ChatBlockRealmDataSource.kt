/*
 * Stores chat blocks in Realm and serves them back as RxJava streams. Reads go through a lazily
 * created RealmTransactionRunner and use Realm's async queries, passing results on only once they
 * are loaded. Writes open their own Realm instance, run one transaction and close it. Saving a
 * block also inserts a bare Attendance when none has the blocked user's ID value. Person lookups
 * go from the person's Attendance to the block through its attendanceId.
 */
package com.sylebex.data.chatblock.local

import com.sylebex.core.models.Identified
import com.sylebex.core.models.Optional
import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.core.models.contact.Attendance
import com.sylebex.data.database.RealmTransactionRunner
import com.sylebex.data.refreshable.firstRealmObject
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.oneOf

class ChatBlockRealmDataSource(private val realmConfiguration: RealmConfiguration) : ChatBlockLocalDataSource {

    /**
     * Emits the whole table again whenever its contents change, skipping results that are still
     * loading or no longer valid. The lists are live Realm results, not copies.
     */
    override val chatBlockStream: Observable<out List<BlockedUser>>
        get() = realmDataSourceInstance.executeObservable { realm ->
            realm.where(BlockedUser::class.java)
                    .findAllAsync()
                    .asFlowable()
                    .toObservable()
                    .filter { it.isLoaded }
                    .filter { it.isValid }
        }

    /**
     * Completes with the first loaded value that passes firstRealmObject and then stops listening.
     * If the stream ends without a value, the Single fails with NoSuchElementException.
     */
    override fun getChatBlockResource(attendanceId: String): Single<Optional<BlockedUser>> =
            realmDataSourceInstance.executeSingle { realm ->
                realm.where(BlockedUser::class.java)
                        .equalTo("attendanceId", attendanceId)
                        .findFirstAsync()
                        .asFlowable<BlockedUser>()
                        .toObservable()
                        .filter { it.isLoaded }
                        .compose(realm.firstRealmObject())
                        .take(1)  // unsubscribe as soon as we get a valid object
                        .firstOrError()
            }

    /**
     * Works in two steps: one lookup of the person's attendance, then a live query for blocks that
     * carry that attendance's ID.
     */
    override fun getPersonChatBlockResource(personId: String): Observable<Optional<BlockedUser>> =
            realmDataSourceInstance.executeObservable { realm ->
                queryAttendanceByPerson(personId, realm)
                        .flatMapObservable { attendance ->
                            when (val attendanceValue = attendance.value) {
                                // No attendance for the person means no block, so this branch
                                // emits once and completes.
                                null -> Observable.just(Optional.empty())
                                else -> realm.where(BlockedUser::class.java)
                                        .equalTo("attendanceId", attendanceValue.id)
                                        .findAllAsync()
                                        .asFlowable()
                                        .toObservable()
                                        .filter { it.isLoaded }
                                        .filter { it.isValid }
                                        .map {
                                            // Each change yields either empty or a detached copy
                                            // of the first match, so callers can hold the copy
                                            // after the Realm closes.
                                            when {
                                                it.size == 0 -> Optional.empty()
                                                else -> Optional.of(realm.copyFromRealm(it.first()!!))
                                            }
                                        }
                            }
                        }
            }

    /**
     * Makes the disk hold exactly the given list. For example, with stored ids a, b and c and a
     * list holding a and b, c is deleted and then a and b are upserted.
     */
    override fun saveChatBlocks(chatBlocks: List<BlockedUser>) {
        val chatBlocksKeepIds = Identified.toIds(chatBlocks)
        Realm.getInstance(realmConfiguration)
                .use { realm ->
                    realm.executeTransaction { db ->
                        val deletionQuery = db.where(BlockedUser::class.java)
                        // With an empty list the filter is skipped, so the query matches, and
                        // deletes, every stored block.
                        if (chatBlocksKeepIds.isNotEmpty()) {
                            deletionQuery.not().oneOf("_id", chatBlocksKeepIds)
                        }
                        deletionQuery.findAll().forEach { it.deleteFromRealm() }
                        // Attendances are ensured before the upsert and inside the same
                        // transaction, so both commit or roll back together.
                        chatBlocks.forEach { ensureAttendanceExists(it, db) }
                        db.insertOrUpdate(chatBlocks)
                    }
                }
    }

    override fun saveChatBlock(chatBlock: BlockedUser?) {
        // A null block is ignored without opening Realm.
        if (chatBlock == null) return
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                ensureAttendanceExists(chatBlock, db)
                db.insertOrUpdate(chatBlock)
            }
        }
    }

    /**
     * Deletes by primary key; if no stored block has that ID, nothing changes.
     */
    override fun deleteChatBlock(chatBlock: BlockedUser) {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction { db ->
                db.where(BlockedUser::class.java)
                        .equalTo("_id", chatBlock.id)
                        .findFirst()
                        ?.deleteFromRealm()
            }
        }
    }

    // Emits the attendance of the given person once it has been loaded
    private fun queryAttendanceByPerson(personId: String, realm: Realm): Single<Optional<Attendance>> =
            realm.where(Attendance::class.java)
                    .equalTo("person._id", personId)
                    .findFirstAsync()
                    .asFlowable<Attendance>()
                    .toObservable()
                    .filter { it.isLoaded }
                    .compose(realm.firstRealmObject())
                    .take(1)
                    .firstOrError()

    // Inserts a placeholder attendance for the chat block if none is stored yet
    private fun ensureAttendanceExists(chatBlock: BlockedUser, realm: Realm) {
        // Looks for an Attendance whose _id equals the blocked user's ID value and, if none is
        // found, inserts one with only that _id set.
        val attendanceQuery = realm.where(Attendance::class.java)
        attendanceQuery.equalTo("_id", chatBlock.blockedUserIdValue)

        if (attendanceQuery.findFirst() == null) {
            realm.insert(Attendance().apply {
                this._id = chatBlock.blockedUserIdValue.orEmpty()
            })
        }
    }

    /**
     * Created on first use and shared by every read on this source.
     */
    private val realmDataSourceInstance by lazy { RealmTransactionRunner(realmConfiguration) }

}
