package com.sylebex.ui.feature.login

/**
 * Operations a login screen offers for sign-in state, errors and progress.
 */
interface LoginView {
    fun setSignInEnabled(isEnabled: Boolean)

    fun showErrorMessage(message: String)

    fun showProgress()

    fun onLoadingFinished()

    fun showToast(message: String)
}
