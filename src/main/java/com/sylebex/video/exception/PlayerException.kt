/*
 * Base exception for playback failures, wrapping the underlying cause.
 */
package com.sylebex.video.exception

open class PlayerException(throwable: Throwable) : Exception(throwable)
