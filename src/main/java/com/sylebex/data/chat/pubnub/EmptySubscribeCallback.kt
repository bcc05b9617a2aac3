/*
 * Gives every SubscribeCallback event handler a body that does nothing. A subclass overrides only
 * the events it needs, and every other event PubNub delivers is dropped silently.
 */
package com.sylebex.data.chat.pubnub

import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.objects_api.channel.PNChannelMetadataResult
import com.pubnub.api.models.consumer.objects_api.membership.PNMembershipResult
import com.pubnub.api.models.consumer.objects_api.uuid.PNUUIDMetadataResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult

/**
 * `SubscribeCallback` with default empty implementations.
 */
open class EmptySubscribeCallback : SubscribeCallback() {
  /**
   * Connection status changes, including errors reported by PubNub, are ignored unless a subclass
   * overrides this.
   */
  override fun status(
      pubnub: PubNub,
      pnStatus: PNStatus,
  ) { }

  /**
   * PubNubChatClient's listener overrides only this handler, so published messages are the only
   * events it reacts to.
   */
  override fun message(
      pubnub: PubNub,
      pnMessageResult: PNMessageResult,
  ) { }

  override fun presence(
      pubnub: PubNub,
      pnPresenceEventResult: PNPresenceEventResult,
  ) { }

  override fun signal(
      pubnub: PubNub,
      pnSignalResult: PNSignalResult,
  ) { }

  override fun uuid(
      pubnub: PubNub,
      pnUUIDMetadataResult: PNUUIDMetadataResult,
  ) { }

  override fun channel(
      pubnub: PubNub,
      pnChannelMetadataResult: PNChannelMetadataResult,
  ) { }

  override fun membership(
      pubnub: PubNub,
      pnMembershipResult: PNMembershipResult,
  ) { }

  /**
   * Message actions such as receipts are ignored here, so a subclass must override this to observe
   * them.
   */
  override fun messageAction(
      pubnub: PubNub,
      pnMessageActionResult: PNMessageActionResult,
  ) { }

  override fun file(
      pubnub: PubNub,
      pnFileEventResult: PNFileEventResult,
  ) { }
}
