/*
 * An account on one social network, assembled through a builder and read only by Gson. Builder
 * setters chain and may be called in any order. build() rejects a missing provider or missing
 * credentials, then hands itself to the private constructor, which copies the values into final
 * fields.
 */
package com.sylebex.core.models.social

import com.google.gson.annotations.SerializedName

class SocialAccount private constructor(builder: Builder) {
  companion object {
    fun builder() = Builder()
  }

  /**
   * Stored as the network string; for example, GITHUB becomes "github".
   */
  @SerializedName("provider") private val provider = builder.provider.toString()

  /**
   * A null username becomes an empty string.
   */
  @SerializedName("username") private val username = builder.username.orEmpty()

  @SerializedName("display_name") private val displayName: String? = builder.displayName

  @SerializedName("url") private val url: String? = builder.url

  @SerializedName("email") private val email: String? = builder.email

  @SerializedName("credentials") private val credentials: Credentials? = builder.credentials

  class Builder {
    internal var provider: NetworkType? = null
    internal var username: String? = null
    internal var displayName: String? = null
    internal var url: String? = null
    internal var email: String? = null
    internal var credentials: Credentials? = null

    /**
     * Each setter returns the same Builder, so calls can chain.
     */
    fun setProvider(provider: NetworkType?) = apply { this.provider = provider }

    fun setUsername(username: String?) = apply { this.username = username }

    fun setDisplayName(displayName: String?) = apply { this.displayName = displayName }

    fun setUrl(url: String?) = apply { this.url = url }

    fun setEmail(email: String?) = apply { this.email = email }

    fun setCredentials(credentials: Credentials?) = apply { this.credentials = credentials }

    /**
     * Returns an instance of [SocialAccount]
     * @return An instance of [SocialAccount]
     */
    fun build(): SocialAccount {
      // Credentials are checked first, so when both values are missing the
      // IllegalArgumentException names credentials.
      requireNotNull(credentials) { "Credentials cannot be null" }
      requireNotNull(provider) { "Provider cannot be null" }
      return SocialAccount(this)
    }
  }
}
