package com.sylebex.data.chat.pubnub

import com.sylebex.data.chat.pubnub.uuid.UuidFormatter
import com.pubnub.api.PNConfiguration
import com.pubnub.api.enums.PNLogVerbosity
import com.pubnub.api.enums.PNReconnectionPolicy

/**
 * Generates instances of [PNConfiguration].
 *
 * @property subscribeKey value of `subscribe key` to establish connection with PubNub service
 * @property publishKey value of `publish key` to establish connection with PubNub service
 * @property formatter formats the user identity into the PubNub UUID
 * @property origin reads host[:port] of the PubNub service from the settings as each configuration is made (the
 * settings fetched after the app started apply); empty keeps PubNub's own
 */
class PubNubConfigFactory(
  private val subscribeKey: String,
  private val publishKey: String,
  private val formatter: UuidFormatter,
  private val origin: () -> String = { "" },
) {

  /**
   * Create a configuration for given [identity] and [accessToken].
   * Created configuration has [PNReconnectionPolicy.LINEAR] reconnect policy.
   *
   * @param identity unique identity of user for chat for
   * @param accessToken to chat with
   */
  fun createConfiguration(
      identity: String,
      accessToken: String,
  ): PNConfiguration {
    val configuration = PNConfiguration()
    configuration.subscribeKey = subscribeKey
    configuration.publishKey = publishKey
    // Request bodies and URLs carry the auth key, so they are not logged
    configuration.logVerbosity = PNLogVerbosity.NONE
    // The PubNub UUID is the identity with a platform suffix added, not the raw identity.
    configuration.uuid = formatter.addPlatformSuffix(identity)
    // The chat access token is sent as the auth key, which is why logging is disabled above.
    configuration.authKey = accessToken
    configuration.reconnectionPolicy = PNReconnectionPolicy.LINEAR
    val origin = origin()
    if (origin.isNotEmpty()) configuration.setOrigin(origin).setSecure(false)
    return configuration
  }
}
