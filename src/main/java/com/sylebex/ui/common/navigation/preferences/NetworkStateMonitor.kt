/*
 * Tracks whether any network is up and publishes CONNECTED or DISCONNECTED through a
 * BehaviorRelay, which replays the latest state to new observers. connect registers a
 * ConnectivityManager callback once. The callback's onAvailable and onLost update the set of live
 * networks and post state changes to the main thread through publishState. disconnect unregisters
 * the callback, drops pending posts and forgets the tracked networks, but leaves the last
 * published state in the relay.
 */
package com.sylebex.ui.common.navigation.preferences

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import com.sylebex.utils.network.ConnectionManager
import com.sylebex.utils.network.ConnectionState
import com.sylebex.utils.network.ConnectionState.CONNECTED
import com.sylebex.utils.network.ConnectionState.DISCONNECTED
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class NetworkStateMonitor(private val context: Context): ConnectionManager {
    /**
     * Starts as DISCONNECTED until the first callback arrives.
     */
    private val networkStateRelay = BehaviorRelay.createDefault(ConnectionState.DISCONNECTED)
    private val disposables = CompositeDisposable()
    private val connectivityManager: ConnectivityManager
            = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Guards connect and disconnect, so the callback is registered at most once and is
     * unregistered only when it was registered.
     */
    private var isRegistered: Boolean = false

    /**
     * Networks reported available and not yet lost since the callback was registered.
     */
    private val availableNetworks = mutableSetOf<Network>()

    override fun observeState(): Observable<ConnectionState>
            = networkStateRelay.hide()

    override fun getState(): ConnectionState
            = networkStateRelay.value ?: ConnectionState.DISCONNECTED

    override fun connect() {
        if (!isRegistered) {
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(),
                    networkCallback)
            isRegistered = true
        }
    }

    override fun disconnect() {
        if (isRegistered) {
            // Clearing cancels publications that have not yet reached the main thread.
            disposables.clear()

            connectivityManager.unregisterNetworkCallback(networkCallback)
            availableNetworks.clear()
            isRegistered = false
        }
    }

    private val networkCallback = object: ConnectivityManager.NetworkCallback() {
        override fun onLost(network: Network) {
            super.onLost(network)

            Timber.d("Network State Disconnected")
            // DISCONNECTED is published only once no matched network is still up.
            availableNetworks.remove(network)
            if (availableNetworks.isEmpty()) {
                publishState(network, DISCONNECTED)
            }
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)

            Timber.d("Network State Connected")
            availableNetworks.add(network)
            // CONNECTED is published on every onAvailable, so a second network coming up repeats
            // the same value.
            publishState(network, CONNECTED)
        }
    }

    private fun publishState(network: Network, state: ConnectionState) {
        // subscribeOn(mainThread) makes the relay update happen on the main thread; each post
        // stays in disposables until disconnect clears them.
        disposables.add(
                Observable.just(network)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe { networkStateRelay.accept(state) }
        )
    }
}
