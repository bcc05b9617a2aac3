/*
 * Declares the login screen's view callbacks for sign-in, support and magic links.
 */
package com.sylebex.ui.feature.login

interface LoginView {
    fun setSignInEnabled(isEnabled: Boolean)

    fun openForgotBookingReference(email: String)

    fun openSupport()

    fun onLoginSucceeded()

    fun openMagicLink(bookingReference: String)
}
