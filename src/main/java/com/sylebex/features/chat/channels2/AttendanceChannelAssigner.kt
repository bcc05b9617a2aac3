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

    /**
     * Builds a channel from the first attendance list returned for the ids, saves it as New, then
     * opens it in the router.
     */
    fun assignChannels(value: List<String>): Completable {
        return attendanceProviderContract.getItemsByIds(value)
                .c(1L)
                .q()
                .a(Function { attendances: List<List<Attendance>> ->
                    chatProviderContract.createChannel(attendances.first())
                })
                .b(Consumer { channel: ChatMessage ->
                    chatProviderContract.saveChannel(channel, MessageProviderContract.SaveMode.New)
                })
                .a(AndroidSchedulers.mainThread())
                .d(Function { message: ChatMessage ->
                    Completable.defer {
                        // defer and fromAction make openChannel run only when the Completable is
                        // subscribed, not when assignChannels is called.
                        Completable.fromAction { channelRouter.openChannel(message.channelId) }
                    }
                })
    }
}
