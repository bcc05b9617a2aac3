/*
 * Unblocks a user, then flags their attendance and streams it; the three steps run strictly in
 * order on the IO scheduler.
 */
package com.sylebex.features.chat.channels2.block

import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.core.models.contact.Attendance
import com.sylebex.data.chatblock.ChatBlockRepository
import com.sylebex.domain.paged.ContentListContract
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ChatBlockAttendeeUseCase(
    attendanceProviderContract: ContentListContract,
    chatBlockProviderContract: ChatBlockRepository
) {

    private val attendanceProvider: ContentListContract = attendanceProviderContract
    private val chatBlockProvider: ChatBlockRepository = chatBlockProviderContract

    fun fetchAttendees(vararg param: BlockedUser): Observable<out Attendance> {
        // Only the first argument is used; calling with none throws
        // ArrayIndexOutOfBoundsException.
        val chatBlock = param[0]
        // A failure in unblock or setFlag ends the stream before any observing starts; a null
        // blocked id is passed on as an empty string.
        return chatBlockProvider.unblock(chatBlock)
            .andThen(attendanceProvider.setFlag(chatBlock.blockedUserIdValue.orEmpty(), isFlagged = true))
            .andThen(attendanceProvider.observeItem(chatBlock.blockedUserIdValue.orEmpty()))
            .subscribeOn(Schedulers.io())
    }
}
