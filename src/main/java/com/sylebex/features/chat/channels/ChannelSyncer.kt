/*
 * Fetches chat channels with an empty parameter list, saves the result through the message
 * repository in Overwrite mode, then sets the first-load cache flag to true, subscribing and
 * observing on the io scheduler.
 */
package com.sylebex.features.chat.channels

import com.sylebex.domain.cache2.CacheStore
import com.sylebex.domain.message.MessageProviderContract
import com.sylebex.domain.message.MessageRepository
import com.sylebex.features.chat.channels2.ChannelFetcher
import timber.log.Timber
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class ChannelSyncer(
    private val chatProviderContract: MessageRepository,
    private val fetchChannelsUseCase: ChannelFetcher,
    private val firstLoadChannelsPreference: CacheStore<Boolean>
) {

    fun syncChannels(value: Unit): Completable =
        fetchChannelsUseCase.fetchChannels(ChannelFetcher.ChannelFetchParam(emptyList()))
            .flatMapCompletable { result ->
                Timber.d("Saving chat channels, size: ${result.size}")

                chatProviderContract
                    .saveMessages(
                        messages = result,
                        syncMode = MessageProviderContract.SyncMode.Overwrite
                    )

                // The flag is only written after a fetch succeeds; a fetch error skips this block
                // and surfaces as the Completable's error.
                firstLoadChannelsPreference.put(true)

                Completable.complete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
}
