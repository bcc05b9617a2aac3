/*
 * Receives each player volume change as a float.
 */
package com.sylebex.video.listener

interface VolumeListener {
    fun onVolumeChanged(volume: Float)
}
