/*
 * UI state for one social network row. It has fixed ranking numbers and a connection flag that
 * changes only through connect() and disconnect().
 */
package com.sylebex.core.models.social

data class SocialNetworkUi(
  var displayName: String? = null,
  private var connected: Boolean = false,
  val rank: Int,
  val score: Int,
  val level: Int,
  val weight: Int,
  var profileUrl: String? = null,
  val networkType: NetworkType,
  var subtitle: String? = null
) {
  val isConnected: Boolean get() = connected

  fun connect() {
    this.connected = true
  }

  /**
   * Clears displayName and subtitle but keeps profileUrl and the ranking values.
   */
  fun disconnect() {
    this.connected = false
    displayName = null
    subtitle = null
  }

  override fun toString(): String = """
            SocialNetworkUi{
                networkType=$networkType,
                isConnected=$isConnected
            }
        """.trimIndent()
}
