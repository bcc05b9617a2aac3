/*
 * Builds a per-channel stream of typing events that alternates strictly between started and ended.
 * Repository events first pass through TypingRefreshMapper, whose started events re-enter through
 * a subject. Merged events then pass TypingChangeComparator, ChannelMatcher and member enrichment,
 * which also stores each result in TypingUpdateCache. On a later call, that cached event can be
 * replayed first.
 */
package com.sylebex.features.channel.typing

import com.sylebex.core.models.channel.ChannelEvent as TypingUpdate
import com.sylebex.features.chat.ChatRepository
import com.sylebex.features.channel.typingcache.TypingUpdateCache
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/*
Tracks typing updates, when user starts typing we get an events when event stops typing another one.
Start events are passed on through a subject and followed by delayed stop events with buffer period.
Results are combined to produce observable, which will have one started, and one stopped event in a row.
We also emit the cached item first, if there is one.
 */
class ChatTypingUpdates(
    private val chatControllerContract: ChatRepository,
    private val typingUpdateCache: TypingUpdateCache
) {

    /**
     * Only param[0] is read. The cache is read when this method is called, not when the result is
     * subscribed, so the replayed event is whatever was stored at call time.
     */
    fun getTypingUpdates(vararg param: String): Observable<TypingUpdate> =
        param[0]
            .let { channelId ->
                val cachedValue = typingUpdateCache[channelId]
                Timber.d("In cache: $cachedValue")
                // One subject is created per call and shared by the mapper and the merge. Started
                // events reach the output only through it, because switchMap returns the delayed
                // ended event for them instead.
                val emptyStopSubject = PublishSubject.create<TypingUpdate>()
                // Example: started at 0s and started again at 1s, with nothing after. The subject
                // emits both, but the second is dropped as a repeat. The switchMap cancels the
                // first pending ended event, and a single ended event arrives at 3s.
                val getTypingUpdates = chatControllerContract.getTypingUpdates(channelId)
                    .switchMap(TypingRefreshMapper(emptyStopSubject))
                    .mergeWith(emptyStopSubject)
                    .distinctUntilChanged(TypingChangeComparator)
                    .filter(ChannelMatcher(channelId))
                    .map { withChannelStatus(it, channelId) }
                // startWith sits after the whole chain, so the cached event skips the repeat and
                // channel checks. It may therefore be followed by an event of the same kind.
                cachedValue
                    ?.let { getTypingUpdates.startWith(it) }
                    ?: getTypingUpdates
            }

    /**
     * Replaces the event's member with the repository's copy when getMember finds one; otherwise
     * the original event is kept. Either way, the returned event becomes the channel's cached
     * value.
     */
    private fun withChannelStatus(channelEvent: TypingUpdate, channelId: String): TypingUpdate =
        channelEvent.member.id
            .let { chatControllerContract.getMember(it) }
            ?.let { whoIsTyping ->
                when (channelEvent) {
                    is TypingUpdate.Started -> channelEvent.copy(member = whoIsTyping)
                    is TypingUpdate.Ended -> channelEvent.copy(member = whoIsTyping)
                }
            }
            ?.also { typingUpdateCache.put(channelId, it) }
            ?: channelEvent.also { typingUpdateCache.put(channelId, it) }

    /**
     * Returning true marks two events as equal, so distinctUntilChanged drops any event of the
     * same kind as the one before it.
     */
    private object TypingChangeComparator : BiPredicate<TypingUpdate, TypingUpdate> {
        override fun test(previousEvent: TypingUpdate, nextEvent: TypingUpdate) =
            (previousEvent is TypingUpdate.Ended && nextEvent is TypingUpdate.Ended) ||
                (previousEvent is TypingUpdate.Started && nextEvent is TypingUpdate.Started)
    }

    /**
     * Drops events whose channelId differs from the requested one.
     */
    private class ChannelMatcher(val channelId: String) : Predicate<TypingUpdate> {
        override fun test(channelEvent: TypingUpdate) = channelEvent.channelId == channelId
    }

    /**
     * Turns each started event into a synthetic ended event two seconds later. Because switchMap
     * disposes the previous inner source on every new upstream event, any new event cancels a
     * pending synthetic end.
     */
    private class TypingRefreshMapper(
        private val subject: PublishSubject<TypingUpdate>
    ) : Function<TypingUpdate, ObservableSource<out TypingUpdate>> {
        override fun apply(channelEvent: TypingUpdate): ObservableSource<out TypingUpdate> =
            when (channelEvent) {
                is TypingUpdate.Started -> {
                    // Emitted synchronously while the mapper runs, so the started event reaches
                    // the merge before its delayed end.
                    subject.onNext(channelEvent)
                    // Keeps the channel, member and group flag of the started event, so the later
                    // ChannelMatcher and member lookup treat the synthetic end like a real one.
                    Observable.just(TypingUpdate.Ended(channelEvent.channelId, channelEvent.member, channelEvent.isGroupChat))
                        .delay(2, TimeUnit.SECONDS)
                }
                is TypingUpdate.Ended -> Observable.just(channelEvent)
            }
    }
}
