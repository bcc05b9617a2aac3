/*
 * Wraps failures that LoginUseCase hits after startWith succeeds, and keeps the original as cause.
 */
package com.sylebex.domain.login.exception

class GetAuthenticatedAttendeeException(throwable: Throwable) : Exception(throwable)
