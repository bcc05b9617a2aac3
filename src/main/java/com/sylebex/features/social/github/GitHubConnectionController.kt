/*
 * Connects a GitHub account through an OAuth dialog. The dialog yields an authorization code, and
 * the auth repository exchanges it for the GitHub user and an access token. The user's contact
 * data is stored, and a social account is built from the user and the token. A progress dialog is
 * created before the flow starts, shown once a code arrives, and hidden when the flow ends by
 * success, error or disposal. Activity results are ignored by this handler.
 */
package com.sylebex.features.social.github

import android.app.Activity
import android.content.Intent
import com.sylebex.core.models.Optional
import com.sylebex.core.models.social.Credentials
import com.sylebex.core.models.social.NetworkType
import com.sylebex.core.models.social.SocialAccount as OmniHash
import com.sylebex.core.models.social.UserSocialData
import com.sylebex.data.me.social.AccessTokenResponse
import com.sylebex.data.me.social.github.GitHubAuthRepository
import com.sylebex.data.me.social.github.GitHubUser
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.features.login.OauthDialogFactory
import com.sylebex.features.login.SocialConnectionDialogHelper
import com.sylebex.features.login.SocialNetworkHandler
import io.reactivex.Observable

class GitHubConnectionController(
    activity: Activity,
    userSocialPreference: CacheStore<Optional<UserSocialData>>,
    private val oauthDialogFactory: OauthDialogFactory,
    private val gitHubProvider: GitHubAuthRepository
) : SocialConnectionDialogHelper(userSocialPreference, activity), SocialNetworkHandler {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    /**
     * The progress dialog is created on every call, before anyone subscribes. The chain carries at
     * most one value, so the Observable emits at most one account.
     */
    override fun observeResults(): Observable<OmniHash> {
        createProgressDialog()
        return oauthDialogFactory.createDialog(NetworkType.GITHUB)
            .getOAuthCode()
            .doOnSuccess { showProgress() }
            .flatMap { oauthCode -> gitHubProvider.authenticate(oauthCode.code) }
            .map { it.toConnection() }
            .doFinally { hideProgress() }
            .toObservable()
    }

    /**
     * Saving the contact data is a side effect of the mapping and happens before the account is
     * built. The user id becomes the credential id, a missing access token becomes an empty
     * string, and the secret is always empty.
     */
    private fun Pair<GitHubUser, AccessTokenResponse>.toConnection(): OmniHash {
        this.first.apply {
            saveSocialData(toContact())
            return OmniHash.builder()
                .setCredentials(Credentials(getUserId().toString(), second.accessToken ?: "", ""))
                .setProvider(NetworkType.GITHUB)
                .setUsername(getLogin())
                .setDisplayName(getName())
                .setUrl(getHtmlUrl())
                .setEmail(getEmail())
                .build()
        }
    }
}
