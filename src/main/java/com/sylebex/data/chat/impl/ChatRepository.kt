/*
 * Declares the channel operations shared by the two repository implementations: create and leave
 * return one-shot Single and Completable results, while the two query methods return Observable
 * streams of query data.
 */
package com.sylebex.data.chat.impl

import com.sylebex.core.chat.ChatChannelByProviderIdQuery
import com.sylebex.core.chat.ChatChannelsQuery
import com.sylebex.data.chat.network.ChannelDto
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ChatRepository {
  fun createChannel(attendanceIds: List<String>) : Single<ChannelDto>
  fun leaveChannel(channelId: String) : Completable
  fun fetchChannels(provider: String, ids: List<String>) : Observable<ChatChannelsQuery.Data>
  fun fetchProvider(providerId: String) : Observable<ChatChannelByProviderIdQuery.Data>
}
