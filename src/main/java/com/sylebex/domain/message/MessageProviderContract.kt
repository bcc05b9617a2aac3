/*
 * Declares local message storage: reactive lookups and streams of chat and thread messages, plus
 * save, update, archive and delete calls that return nothing. Single and bulk message saves take a
 * SyncMode, either Append or Overwrite.
 */
package com.sylebex.domain.message

import com.sylebex.core.models.Optional
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.RealmMessage
import com.sylebex.core.models.channel.RealmUser
import io.reactivex.Single
import io.reactivex.Observable

interface MessageProviderContract {
    fun findChannel(threadId: String) : Single<Optional<ChatMessage>>

    fun observeMessages(threadId: List<String>?) : Observable<out List<ChatMessage>>
    fun saveMessages(messages : List<ChatMessage>, syncMode: SyncMode)

    fun observeThreadMessages(id: String) : Observable<out List<RealmMessage>>
    /**
     * Returns a plain nullable value rather than a stream, so callers read it directly and must
     * handle null.
     */
    fun getThreadInfo(id: String) : RealmUser?
    fun saveThread(message: RealmMessage)

    fun countUnread(): Observable<Int>
    fun toggleArchived(id: String): Single<Boolean>

    fun linkMessageToSession(messageIndex: Long)
    fun setArchived(id: String, archived: Boolean)


    fun saveMessage(message: ChatMessage, syncMode: SyncMode)
    fun updateMessage(message: ChatMessage)

    fun observeMessage(messageId: String): Observable<ChatMessage>

    fun deleteMessages(id: String)
    fun saveThreadMembers(threadId: String, members: List<RealmMessage>)

    fun updateMessageStatuses(id: String)

    /**
     * Sealed with two object cases, so a when over SyncMode can be exhaustive without an else
     * branch.
     */
    sealed class SyncMode {
        object Append : SyncMode()
        object Overwrite: SyncMode()
    }
}
