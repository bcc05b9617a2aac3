/*
 * Answers the repository's channel queries through ChatApolloService, mapping each emitted query
 * response to its data payload.
 */
package com.sylebex.data.chat.impl

import com.sylebex.core.chat.ChatChannelByProviderIdQuery
import com.sylebex.core.chat.ChatChannelsQuery
import com.sylebex.core.chat.common.ChatProvider
import com.sylebex.data.chat.network.ChannelDto
import com.sylebex.data.chat.network.ChatApolloService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class ApolloChatRepository
constructor(
  private val chatApolloApi: ChatApolloService
) : ChatRepository {

  override fun createChannel(attendanceIds: List<String>): Single<ChannelDto> {
    throw NotImplementedError("An operation is not implemented")
  }

  override fun leaveChannel(channelId: String): Completable {
    throw NotImplementedError("An operation is not implemented")
  }


  override fun fetchChannels(provider: String, ids: List<String>): Observable<ChatChannelsQuery.Data> {
    // An unrecognised raw provider value resolves to UNKNOWN__, and check then throws
    // IllegalStateException synchronously, before any Observable exists, rather than emitting an
    // error through the stream.
    val providerId = ChatProvider.fromRawValue(provider)
    check(providerId != ChatProvider.UNKNOWN__) { "Provider must be set ${ChatProvider.PUBNUB}" }

    return chatApolloApi.fetchChannels(providerId, ids)
      .map {
        // Each response is unwrapped to its data, so callers see only ChatChannelsQuery.Data and
        // never the surrounding response.
        it.data()
      }
  }

  override fun fetchProvider(providerId: String): Observable<ChatChannelByProviderIdQuery.Data> {
    // Passes the provider id straight to the service, without the provider check that
    // fetchChannels applies.
    return chatApolloApi.fetchProviderChannels(providerId)
      .map {
        it.data()
      }
  }
}
