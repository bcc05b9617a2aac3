/*
 * Backs channel creation and leaving with ChatApi, subscribing each call on the io scheduler so
 * the network work runs off the subscriber's thread.
 */
package com.sylebex.data.chat.impl

import com.sylebex.core.chat.ChatChannelByProviderIdQuery
import com.sylebex.core.chat.ChatChannelsQuery
import com.sylebex.data.chat.network.ChannelDto
import com.sylebex.data.chat.network.ChatApi
import com.sylebex.data.chat.network.ChatChannelPost
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ChatApiRepository
constructor(
  private val chatApi: ChatApi
) : ChatRepository {

  override fun createChannel(attendanceIds: List<String>): Single<ChannelDto> {
    // Wraps the attendance ids in a ChatChannelPost body and emits the response's data field as
    // the created channel.
    return chatApi.createChannel(
      ChatChannelPost(attendanceIds)
    )
      .map { it.data }
      .subscribeOn(Schedulers.io())
  }

  override fun leaveChannel(channelId: String): Completable {
    // Completes when the API call completes, and any error from the call reaches the subscriber
    // unchanged.
    return chatApi.leaveChannel(channelId)
      .subscribeOn(Schedulers.io())
  }

  override fun fetchChannels(
    provider: String,
    ids: List<String>
  ): Observable<ChatChannelsQuery.Data> {
    throw NotImplementedError("An operation is not implemented")
  }

  override fun fetchProvider(providerId: String): Observable<ChatChannelByProviderIdQuery.Data> {
    throw NotImplementedError("An operation is not implemented")
  }
}
