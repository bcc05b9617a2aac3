/*
 * Contract for connecting, disconnecting, and reading or observing the connection state.
 */
package com.sylebex.utils.network

import io.reactivex.Observable

interface ConnectionManager {

    fun observeState(): Observable<ConnectionState>

    fun getState(): ConnectionState

    fun connect()

    fun disconnect()
}
