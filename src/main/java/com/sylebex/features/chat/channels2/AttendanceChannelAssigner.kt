/*
 * Turns a list of attendance ids into a new group chat and opens it. The ids are resolved to
 * attendances, and the first resulting list becomes the group chat. The channel is stored with
 * Overwrite, then the router opens it on the main thread.
 */
package com.sylebex.features.chat.channels2

import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.contact.Attendance
import com.sylebex.domain.message.MessageProviderContract
import com.sylebex.domain.message.MessageRepository
import com.sylebex.domain.paged.ContentListContract
import com.sylebex.ui.feature.home.chats.di.ChannelRouter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class AttendanceChannelAssigner(private val attendanceProviderContract: ContentListContract,
                                private val chatProviderContract: MessageRepository,
                                private val channelRouter: ChannelRouter) {

    fun assignChannels(value: List<String>): Completable {
        // Only the first list emitted for the ids is used. If none is emitted, first() throws
        // NoSuchElementException and the Completable fails.
        return attendanceProviderContract.getItemsByIds(value)
                .take(1L)
                .toList()
                .flatMap(Function { attendances: List<List<Attendance>> ->
                    chatProviderContract.createGroupChat(attendances.first())
                })
                .doOnSuccess(Consumer { channel: ChatMessage ->
                    chatProviderContract.saveMessage(channel, MessageProviderContract.SyncMode.Overwrite)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(Function { message: ChatMessage ->
                    Completable.defer {
                        // Runs on the main thread because of the observeOn above.
                        Completable.fromAction { channelRouter.openChannel(message.id) }
                    }
                })
    }
}
