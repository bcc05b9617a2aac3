/*
 * Contract for a view that shows an API error, optionally with a try-again button, or a plain
 * message.
 */
package com.sylebex.view

interface ErrorView {

    fun showApiError(throwable: Throwable?, showTryAgainButton: Boolean = false)

    fun showMessage(message: String)
}
