/*
 * Builds and at once shows the OAuth sign-in dialog for a requested network, and returns the shown
 * fragment as the source of the authorization code. Only GitHub is handled, and the activity
 * passed in both hosts the dialog and supplies its fragment manager.
 */
package com.sylebex.features.login

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.sylebex.core.models.social.NetworkType
import com.sylebex.data.me.social.github.GitHubHosts
import com.sylebex.ui.feature.socialconnection.oauth.OAuthCodeSource
import com.sylebex.ui.feature.socialconnection.oauth.OAuthDialogFragment
import com.collision.R

class OauthDialogFactory constructor(
    private val activity: Activity
) {

    /**
     * Any NetworkType other than GITHUB throws IllegalArgumentException, with the type in the
     * message.
     */
    fun createDialog(dialogType: NetworkType): OAuthCodeSource = when (dialogType) {
        NetworkType.GITHUB -> {
            val oauthDialog =
                OAuthDialogFragment(
                    activity,
                    GitHubHosts.of(activity).resolve("https://github.com/login/oauth/authorize?client_id=YOUR_GITHUB_CLIENT_ID"),
                    R.string.social_connection_oauth_github_title
                )
            oauthDialog.apply {
                // The cast throws ClassCastException unless the constructor's activity is a
                // FragmentActivity; apply returns the fragment itself, so the caller gets the
                // dialog that is already showing.
                show((this@OauthDialogFactory.activity as FragmentActivity).supportFragmentManager,
                    "OauthDialogView")
            }
        }
        else -> throw IllegalArgumentException("Unknown dialog to provide: %s".format(dialogType))
    }

    companion object
}
