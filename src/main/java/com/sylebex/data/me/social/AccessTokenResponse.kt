package com.sylebex.data.me.social

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves this null when the reply has no access_token field.
 */
class AccessTokenResponse(
  /**
   * The access token associated with the user
   */
  @SerializedName("access_token")
  var accessToken: String? = null
)
