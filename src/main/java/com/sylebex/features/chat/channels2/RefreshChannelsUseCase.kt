/*
 * Keeps one channel's stored copy fresh. It fetches and saves the channel once and resends its
 * pending messages, while every typing event for that channel triggers another fetch and save in
 * parallel. Each fetch writes the channel with Overwrite, reads it back from the repository, and
 * writes it again with Append. The output emits Empty once per event-driven refresh and once more
 * when the typing-event stream completes.
 */
package com.sylebex.features.chat.channels2

import com.sylebex.core.models.Optional
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.presence.TypingEvent
import com.sylebex.domain.message.MessageProviderContract
import com.sylebex.domain.message.MessageRepository
import com.sylebex.features.chat.ChatRepository
import com.sylebex.features.cache.SendProgressRelay
import timber.log.Timber
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.Callable

class RefreshChannelsUseCase(
        private val chatControllerContract: ChatRepository,
        private val chatProviderContract: MessageRepository,
        private val sendAttachmentProgress: SendProgressRelay,
        private val fetchChannelsUseCase: ChannelFetcher,
) {

    /**
     * Only the first Params is read, so a call with none throws. Errors from the initial update
     * are swallowed, but errors from the event stream reach the subscriber. The merged stream
     * completes only after both sides have completed.
     */
    fun refreshChannel(vararg param: Params): Observable<out ChatRepository.Empty> {
        val params = param[0]
        return Observable.merge(
                updateChannel2(params.channelId).onErrorComplete().toObservable(),
                observeChannelUpdates(params).concatWith(
                        Observable.just(ChatRepository.Empty)
                )
        )
    }

    /**
     * Updates up-to-date channel from the network and assigns listener to the channel.
     *
     * @return Completable notifying if update operation has been completed.
     */
    private fun updateChannel2(channelId: String): Completable {
        // Pending messages are resent only after the channel has been fetched and saved, so a
        // failed fetch skips the resend.
        return updateChannel(channelId)
                .flatMapCompletable { chatControllerContract.resendPendingMessages(channelId, sendAttachmentProgress) }
    }

    /**
     * switchMapSingle disposes a refresh that is still running when a newer matching event
     * arrives, so a burst of typing events yields one Empty, for the last event.
     */
    private fun observeChannelUpdates(params: Params) =
            chatProviderContract.observeTypingEvents()
                    .filter(ChannelIdFilter(params.channelId)::matchesChannelId)
                    .switchMapSingle { event ->
                        Timber.d("Update event $event")
                        updateChannel(params.channelId)
                                .flatMap(UpdateEventMapper::mapUpdateEvent)
                    }

    /**
     * Fetches up-to-date channel from the network, saves it to the database and returns channel.
     *
     * @param channelId channelId which should be fetched.
     * @return channel fetched from the network.
     */
    private fun updateChannel(channelId: String): Single<ChatMessage> {
        // The emitted channel is the copy read back from the repository, not the fetched object.
        // An empty Optional makes unwrapChannel throw, which fails the Single with
        // IllegalStateException.
        return fetchChannel(channelId)
                .flatMap {
                    // This runs after the Overwrite save. firstOrError takes one emission, so the
                    // Append save runs once per update.
                    chatProviderContract.observeOptionalMessage(channelId)
                            .map(ChannelUnwrapper::unwrapChannel)
                            .map(IdentityChannelMapper::identity)
                            .doOnNext {
                                chatProviderContract.saveMessage(it, MessageProviderContract.SyncMode.Append)
                            }
                            .firstOrError()
                }
    }

    /**
     * Keeps only the fetcher's first emission and the first channel in it. An empty stream or an
     * empty list fails the Single with NoSuchElementException, and the Overwrite save runs only on
     * success.
     */
    private fun fetchChannel(channelId: String) =
            fetchChannelsUseCase.fetchChannels(ChannelFetcher.ChannelFetchParam(listOf(channelId)))
                    .take(1)
                    .firstOrError()
                    .map(FirstChannelMapper::firstChannel)
                    .doOnSuccess {
                        chatProviderContract.saveMessage(it, MessageProviderContract.SyncMode.Overwrite)
                    }

    data class Params(val channelId: String)

    /**
     * Deferring to this callable builds a new Single of Empty for each subscription.
     */
    private object EmptyUpdateCallable: Callable<Single<ChatRepository.Empty>> {

        override fun call(): Single<ChatRepository.Empty> {
            return emptyUpdate()
        }

        private fun emptyUpdate(): Single<ChatRepository.Empty> {
            return Single.just(ChatRepository.Empty)
        }
    }

    private object UpdateEventMapper {

        /**
         * The refreshed channel is ignored, and only the finished refresh is signalled.
         */
        fun mapUpdateEvent(it: ChatMessage): Single<ChatRepository.Empty> {
            return Single.defer(
                    EmptyUpdateCallable
            )
        }
    }

    private object FirstChannelMapper {

        fun firstChannel(it: List<ChatMessage>) = it.first()
    }

    private object IdentityChannelMapper {

        fun identity(it: ChatMessage) = it
    }

    private object ChannelUnwrapper {

        fun unwrapChannel(serviceChannel: Optional<ChatMessage>): ChatMessage {
            if (serviceChannel.hasValue().not())
                throw IllegalStateException("Channel has not been found")
            return serviceChannel.value!!
        }
    }

    private class ChannelIdFilter(
            private val channelId: String
    ) {

        fun matchesChannelId(it: TypingEvent): Boolean {
            Timber.d("Filtering for id: $channelId")
            return it.channelId == channelId
        }
    }
}
