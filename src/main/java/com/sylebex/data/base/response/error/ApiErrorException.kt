/*
 * A Throwable whose message is the given error log text.
 */
package com.sylebex.data.base.response.error

class ApiErrorException(errorLog: String): Throwable(errorLog)
