/*
 * Enumerates supported social networks, each tied to the lowercase string that toString returns.
 */
package com.sylebex.core.models.social

enum class NetworkType(private val network: String) {
  TWITTER("twitter"),
  FACEBOOK("facebook"),
  INSTAGRAM("instagram"),
  GITHUB("github"),
  LINKEDIN("linkedin"),
  ANGELLIST("angellist"),
  CRUNCHBASE("crunchbase");

  override fun toString(): String {
    return network
  }

  companion object {
    /**
     * Matches exactly against toString, so "Twitter" or null throws IllegalArgumentException.
     */
    fun fromName(providerName: String?): NetworkType {
      for (provider in NetworkType.values()) {
        if (provider.toString() == providerName) {
          return provider
        }
      }

      throw IllegalArgumentException(String.format("Unknown provider: %s", providerName))
    }
  }
}
