/*
 * Two size states for the video player view, full and small.
 */
package com.sylebex.video.view

enum class PlayerSize {
    FULL, SMALL
}
