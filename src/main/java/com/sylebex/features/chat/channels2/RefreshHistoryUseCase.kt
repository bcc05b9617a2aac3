/*
 * Loads the messages before a given index in a channel, saves thread members from the loaded list,
 * and reports only completion as Empty. HistoryResultMapper discards the list, so callers learn
 * whether the load succeeded but never see the messages. The work is subscribed on io. A fetch
 * failure reaches the caller as the Single's error and skips both the saving and the success log.
 */
package com.sylebex.features.chat.channels2

import com.sylebex.domain.message.MessageRepository
import com.sylebex.domain.usecase.SingleUseCase
import com.sylebex.features.chat.ChatRepository
import com.sylebex.core.models.channel.RealmMessage
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class RefreshHistoryUseCase(
    private val chatProvider: MessageRepository) : SingleUseCase<RefreshHistoryUseCase.RefreshHistoryParams, ChatRepository.Empty> {

    override fun execute(param: RefreshHistoryParams): Single<out ChatRepository.Empty> {
        return chatProvider.fetchMessagesBefore(param.channelId, param.index)
                .doOnSuccess { chatProvider.saveThreadMembers(param.channelId, it) }
                .map(HistoryResultMapper)
                .doOnSuccess(HistorySuccessLogger)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Holds the channel id and the index that fetchMessagesBefore reads back from.
     */
    class RefreshHistoryParams(
        val channelId: String,
        val index: Long
    )

    private object HistorySuccessLogger : Consumer<ChatRepository.Empty> {
        override fun accept(t: ChatRepository.Empty) {
            Timber.d("Refreshing history messages successful")
        }
    }

    private object HistoryResultMapper : Function<List<RealmMessage>, ChatRepository.Empty> {
        override fun apply(it: List<RealmMessage>): ChatRepository.Empty {
            return ChatRepository.Empty
        }

    }

}
