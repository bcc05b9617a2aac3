/*
 * Defines an exception whose no-argument constructor leaves its message and cause null.
 */
package com.sylebex.domain.base.network.error

class HttpError() : Exception()
