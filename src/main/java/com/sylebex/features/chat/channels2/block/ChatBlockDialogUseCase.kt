/*
 * Decides which dialog to offer for an attendee. It reads the attendance once, looks up any
 * existing chat block for that person, and maps the pair to an unblock or a block action. The
 * result is a Single delivered on the Android main thread.
 */
package com.sylebex.features.chat.channels2.block

import com.sylebex.core.models.Optional
import com.sylebex.core.models.blocking.BlockedUser
import com.sylebex.core.models.contact.Attendance
import com.sylebex.data.chatblock.ChatBlockRepository
import com.sylebex.domain.paged.ContentListContract
import com.sylebex.domain.usecase.SingleUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

class ChatBlockDialogUseCase(
    attendanceProviderContract: ContentListContract,
    chatBlockProviderContract: ChatBlockRepository
) : SingleUseCase<String, ChatBlockDialogUseCase.DialogAction> {

    private val attendanceProvider: ContentListContract = attendanceProviderContract
    private val chatBlockProvider: ChatBlockRepository = chatBlockProviderContract

    /**
     * The attendance source stays open, so only its first item is used. singleOrError turns no
     * item into an error.
     */
    override fun execute(param: String): Single<out DialogAction> {
        return attendanceProvider.observeItem(param)
            .take(1)
            .flatMap { attendance ->
                chatBlockProvider.getPersonChatBlockResource(attendance.person?.id!!)
                    .map { attendance to it }
                    .take(1)
            }.map(PairToDialogMapper)
            .singleOrError()
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A closed set of outcomes, so a when over it can be exhaustive.
     */
    sealed class DialogAction {
        data class ShowBlockDialog(val attendee: Attendance) : DialogAction()
        data class ShowUnblockDialog(val chatBlock: BlockedUser, val attendee: Attendance) : DialogAction()
    }

    // An existing block offers unblocking, otherwise blocking is offered
    private object PairToDialogMapper : Function<Pair<Attendance, Optional<BlockedUser>>, DialogAction> {
        override fun apply(pair: Pair<Attendance, Optional<BlockedUser>>): DialogAction = pair.toDialogAction()

        private fun Pair<Attendance, Optional<BlockedUser>>.toDialogAction(): DialogAction {
            val attendee = first
            // An empty Optional gives null here, which selects the block dialog.
            val chatBlock: BlockedUser? = second.value
            return if (chatBlock != null) {
                DialogAction.ShowUnblockDialog(chatBlock, attendee)
            } else {
                DialogAction.ShowBlockDialog(attendee)
            }
        }
    }
}
