/*
 * Keeps stored channels current in response to typing activity, as a Completable that lasts as
 * long as the typing event stream does; the Unit parameter is not read. ChannelStatusFilter and
 * ServiceChannelUnwrapper are stateless singletons plugged into the chain. One chooses which
 * events pass, and the other turns each Optional lookup result into a channel or an error, so a
 * missing channel ends only the inner stream for that event.
 */
package com.sylebex.features.chat.channels2

import com.sylebex.core.models.Optional
import com.sylebex.core.models.channel.ChatMessage
import com.sylebex.core.models.channel.presence.TypingEvent
import com.sylebex.domain.message.MessageProviderContract
import com.sylebex.domain.message.MessageRepository
import io.reactivex.Completable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class ChannelStatusUpdater(private val chatProviderContract: MessageRepository) {

    /**
     * Each passing event starts its own inner lookup, and flatMapCompletable merges them, so
     * lookups for several channels can be in flight together.
     */
    fun updateChannelStatus(param: Unit): Completable {
        // Only TypingStarted events lead to a channel lookup and a save with SyncMode.Append.
        // onErrorComplete swallows a failed lookup, such as a channel not yet loaded, so it does
        // not end the outer stream.
        return chatProviderContract.observeTypingEvents()
                .filter(ChannelStatusFilter)
                .flatMapCompletable(Function { channelStatus: TypingEvent ->
                    chatProviderContract.observeOptionalMessage(channelStatus.channelId)
                            .map(ServiceChannelUnwrapper)
                            .doOnNext(Consumer { channel: ChatMessage ->
                                chatProviderContract.saveMessage(channel, MessageProviderContract.SyncMode.Append)
                            })
                            .ignoreElements()
                            .onErrorComplete()
                })
    }

    /**
     * An empty Optional becomes an IllegalStateException, which is the error the inner
     * onErrorComplete in updateChannelStatus absorbs.
     */
    private object ServiceChannelUnwrapper : Function<Optional<ChatMessage>, ChatMessage> {

        override fun apply(serviceChannel: Optional<ChatMessage>): ChatMessage {
            return unwrapServiceChannel(serviceChannel)
        }

        fun unwrapServiceChannel(serviceChannel: Optional<ChatMessage>) =
                if (serviceChannel.hasValue())
                    serviceChannel.value!!
                else
                    throw (IllegalStateException("Channel has not been loaded"))
    }

    private object ChannelStatusFilter : Predicate<TypingEvent> {
        override fun test(event: TypingEvent) =
                event is TypingEvent.TypingStarted
    }
}
