/*
 * These are the callbacks the web view client uses to report page progress, a code or an error.
 */
package com.sylebex.ui.feature.socialconnection.oauth

interface OAuthDialogView {

    fun setBinding(code: OAuthCode)
    fun onOAuthError(description: String)
    fun dismissDialog()
    fun onPageLoaded()
    fun showProgress()
}
