/*
 * Defines a no-argument exception type, so its message and cause stay null.
 */
package com.sylebex.domain.base.network.error

class NoResultsException : Exception()
