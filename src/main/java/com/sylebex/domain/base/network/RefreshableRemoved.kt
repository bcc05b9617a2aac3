/*
 * Defines an exception type that carries only a message string.
 */
package com.sylebex.domain.base.network

class RefreshableRemoved(message: String) : Exception(message)
