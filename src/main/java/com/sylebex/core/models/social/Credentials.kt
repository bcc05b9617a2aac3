/*
 * Holds uid, token and secret in private fields with no accessors, for Gson to serialize.
 */
package com.sylebex.core.models.social

import com.google.gson.annotations.SerializedName

class Credentials(
  @SerializedName("uid") private val uid: String,
  @SerializedName("token") private val token: String,
  @SerializedName("secret") private val secret: String
)
