/*
 * Holds one connection source's endpoint, title config key and social flag.
 */
package com.sylebex.data.connection

data class ConnectionConfig(
    val endpoint: String,
    val titleRemoteConfigKey: String,
    val isSocialNetwork: Boolean
) {
    companion object
}
