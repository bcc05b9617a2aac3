/*
 * The two connection states, reported by ConnectionManager's getState and observeState.
 */
package com.sylebex.utils.network

enum class ConnectionState {
    CONNECTED,
    DISCONNECTED;

    companion object
}
