/*
 * Two playback volume levels, each carrying its gain as a float.
 */
package com.sylebex.core.models.playback

enum class Volume(val value: Float) {
    MUTE(0.0f),
    FULL(1.0f);
}
