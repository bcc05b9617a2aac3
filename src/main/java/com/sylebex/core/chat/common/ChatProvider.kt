package com.sylebex.core.chat.common

import com.apollographql.apollo.api.EnumValue

enum class ChatProvider(override val rawValue: String) : EnumValue {

  PUBNUB("PUBNUB"),

  TWILIO("TWILIO"),

  /**
   * Catch-all returned by fromRawValue, so decoding an unlisted server value never throws.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    // Values this client does not know map to UNKNOWN__.
    fun fromRawValue(rawValue: String): ChatProvider = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__ 
  }
}
