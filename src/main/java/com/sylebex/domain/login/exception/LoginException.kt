/*
 * Wraps failures from ActionProvider.startWith during login, and keeps the original as cause.
 */
package com.sylebex.domain.login.exception

class LoginException(throwable: Throwable) : Exception(throwable)
