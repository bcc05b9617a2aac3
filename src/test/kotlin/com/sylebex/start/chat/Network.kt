package com.sylebex.start.chat

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/**
 * The device's network going down and coming back: Android tells the app's network callbacks, and while it is down
 * no request reaches the server.
 */
object Network {

    private val cm get() = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)

    fun down(server: StubServer) {
        server.setOnline(false)
        val network = cm.activeNetwork!!
        shadowOf(cm).networkCallbacks.forEach { it.onLost(network) }
    }

    /** As Android announces a Wi-Fi network: available, with its capabilities, not blocked. */
    fun up(server: StubServer) {
        server.setOnline(true)
        val network = cm.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        listOf(12, 11, 13, 14, 15, 16, 18, 19, 20, 21, 28).forEach { shadowOf(capabilities).addCapability(it) }
        shadowOf(cm).networkCallbacks.forEach {
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, capabilities)
            it.onBlockedStatusChanged(network, false)
        }
    }
}
