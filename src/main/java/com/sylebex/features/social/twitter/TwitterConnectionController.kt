/*
 * Connects a Twitter account with the Twitter SDK's auth client. Subscribing starts authorization
 * on the activity. A successful session then triggers a credentials check, and the returned user
 * is combined with the session's token and secret into a social account. The auth client finishes
 * the login only when activity results are forwarded to it through onActivityResult. SDK failures
 * are re-emitted as plain Throwables that keep only the message, so callers can still match on its
 * text.
 */
package com.sylebex.features.social.twitter

import android.app.Activity
import android.content.Intent
import com.sylebex.core.models.Optional
import com.sylebex.core.models.social.Credentials
import com.sylebex.core.models.social.NetworkType
import com.sylebex.core.models.social.SocialAccount as OmniHash
import com.sylebex.core.models.social.UserSocialData
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.features.login.SocialConnectionDialogHelper
import com.sylebex.features.login.SocialNetworkHandler
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.twitter.sdk.android.core.models.User
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class TwitterConnectionController(
    private val activity: Activity,
    userSocialPreference: CacheStore<Optional<UserSocialData>>
) : SocialConnectionDialogHelper(userSocialPreference, activity), SocialNetworkHandler {

    /**
     * One client per controller is shared by authorize and onActivityResult, so a forwarded result
     * reaches the request this controller started.
     */
    private val authClient = TwitterAuthClient()

    override fun observeResults(): Observable<OmniHash> =
        Single.create(AuthEmitter())
            .toObservable()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        authClient.onActivityResult(requestCode, resultCode, data)

    /**
     * This class is inner so it can use the enclosing activity, auth client and toConnection. Each
     * subscription starts a new authorization.
     */
    private inner class AuthEmitter : SingleOnSubscribe<OmniHash> {
        override fun subscribe(emitter: SingleEmitter<OmniHash>) {
            authClient.authorize(
                activity,
                object : Callback<TwitterSession>() {
                    override fun success(result: Result<TwitterSession>?) {
                        result?.data?.let { twitterSession ->
                            TwitterCore.getInstance().apiClient
                                .accountService.verifyCredentials(true, false, true)
                                .enqueue(object : Callback<User>() {
                                    override fun success(result: Result<User>?) {
                                        val authToken = twitterSession.authToken
                                        val account = toConnection(result, authToken)
                                        if (account != null) {
                                            emitter.onSuccess(account)
                                        }
                                    }

                                    override fun failure(e: TwitterException?) {
                                        // Only the exception message is kept; the original
                                        // exception type and stack trace are dropped.
                                        emitter.onError(Throwable(e?.message))
                                    }
                                })
                        }
                    }

                    override fun failure(e: TwitterException?) {
                        emitter.onError(Throwable(e?.message))
                    }
                }
            )
        }

    }

    private fun toConnection(
        result: Result<User>?,
        authToken: TwitterAuthToken
    ): OmniHash? =
        result?.data?.let {
            // The user's id string, together with the session token and secret, forms the
            // credentials. The profile URL is built from the screen name.
            OmniHash.builder()
                .setCredentials(Credentials(it.idStr, authToken.token, authToken.secret))
                .setProvider(NetworkType.TWITTER)
                .setUsername(it.screenName)
                .setDisplayName(it.name)
                .setEmail(it.email)
                .setUrl("https://twitter.com/${it.screenName}")
                .build()
        }

}
