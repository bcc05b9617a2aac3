/*
 * Shows a banner for network changes and hides it after connectivity returns. It starts hidden,
 * with the stored state set to CONNECTED. updateNetworkState ignores repeated states, keeps the
 * disconnected banner visible, and shows the connected banner for 3000 ms before hideRunnable
 * hides it. Attach and detach cancel and re-post that pending hide.
 */
package com.sylebex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylebex.core.R
import com.sylebex.utils.network.ConnectionState
import timber.log.Timber

class ConnectivityIndicator : FrameLayout {
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        inflate(context, R.layout.view_connectivity_indicator, this)
        visibility = View.GONE
    }

    /**
     * Starting at CONNECTED means an initial CONNECTED report shows nothing; the connected banner
     * appears only after a DISCONNECTED update.
     */
    private var networkState = ConnectionState.CONNECTED

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching removes the pending hide, so a connected banner that is still visible when
        // reattached gets a fresh 3000 ms timer.
        if (networkState == ConnectionState.CONNECTED && visibility == View.VISIBLE) {
            postDelayed(hideRunnable, 3000L)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(hideRunnable)
        super.onDetachedFromWindow()
    }

    fun updateNetworkState(networkState: ConnectionState) {
        // Skipping a repeated state keeps a second CONNECTED from posting another hide.
        if (this.networkState == networkState) {
            Timber.d("No need to change network state")
            return
        }

        this.networkState = networkState

        // Other ConnectionState values are stored but leave the banner unchanged.
        when (networkState) {
            ConnectionState.CONNECTED -> showConnected()
            ConnectionState.DISCONNECTED -> {
                // This cancels a pending hide from an earlier connected banner, which would
                // otherwise hide the disconnected banner after 3000 ms.
                removeCallbacks(hideRunnable)
                showDisconnected()
            }
            else -> {}
        }
    }

    /**
     * Only visibility changes, so the last text, icon and color remain for the next show.
     */
    private val hideRunnable = Runnable {
        visibility = View.GONE
    }

    private fun showDisconnected() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.connectivity_disconnected_background))
        findViewById<TextView>(R.id.connectivityIndicatorText).setText(R.string.connectivity_disconnected)
        findViewById<TextView>(R.id.connectivityIndicatorText).setCompoundDrawablesWithIntrinsicBounds(
                /* left   = */ R.drawable.ic_connectivity_disconnected,
                /* top    = */ 0,
                /* right  = */ 0,
                /* bottom = */ 0
        )
        visibility = View.VISIBLE
    }

    private fun showConnected() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.connectivity_connected_background))
        findViewById<TextView>(R.id.connectivityIndicatorText).setText(R.string.connectivity_connected)
        findViewById<TextView>(R.id.connectivityIndicatorText).setCompoundDrawablesWithIntrinsicBounds(
                /* left   = */ R.drawable.ic_connectivity_connected,
                /* top    = */ 0,
                /* right  = */ 0,
                /* bottom = */ 0
        )
        visibility = View.VISIBLE
        postDelayed(hideRunnable, 3000L)
    }

    companion object {
    }
}
