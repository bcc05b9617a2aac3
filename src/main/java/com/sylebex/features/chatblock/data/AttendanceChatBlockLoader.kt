/*
 * Turns the stream of blocked users into a stream of their Attendance records. Each block list is
 * mapped to ids, and the attendances are then looked up by those ids.
 */
package com.sylebex.features.chatblock.data

import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.core.models.contact.Attendance
import com.sylebex.data.chatblock.ChatBlockRepository
import com.sylebex.domain.paged.ContentListContract
import io.reactivex.Observable
import io.reactivex.functions.Function
import timber.log.Timber

class AttendanceChatBlockLoader(private val attendanceProviderContract: ContentListContract,
                                private val chatBlockProviderContract: ChatBlockRepository) {

    fun loadAttendanceBlocks(vararg param: Any): Observable<List<Attendance>> {
        return chatBlockProviderContract.chatBlockStream
                    .map(AttendanceIdMapper)
                    .switchMap { ids ->
                        Timber.d("attendance ids size: ${ids.size}")
                        // The switchMap drops the previous lookup whenever a new block list
                        // arrives, so only the latest list's attendances are emitted.
                        attendanceProviderContract.getItemsByIds(ids)
                    }
    }

    object AttendanceIdMapper : Function<List<BlockedUser>, List<String>> {
        override fun apply(t: List<BlockedUser>): List<String> {
            // Null ids become empty strings rather than being removed. For example, [A, null]
            // gives ["A", ""], so the count matches the blocked users.
            return t.map { it.blockedUserIdValue.orEmpty() }
        }
    }

}
