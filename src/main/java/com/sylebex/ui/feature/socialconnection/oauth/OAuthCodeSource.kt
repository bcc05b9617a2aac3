/*
 * Lets a caller wait for exactly one authorization code, or a failure.
 */
package com.sylebex.ui.feature.socialconnection.oauth

import io.reactivex.Single

interface OAuthCodeSource {

    fun getOAuthCode(): Single<OAuthCode>
}
