/*
 * Declares the contract the login feature uses to connect and disconnect social networks and to
 * pass activity results on to them. A connect yields one SocialConnectionResult, and a disconnect
 * completes with no value.
 */
package com.sylebex.features.login

import android.content.Intent
import com.sylebex.core.models.social.NetworkType
import com.sylebex.core.models.social.SocialNetworkUi
import io.reactivex.Completable
import io.reactivex.Single

interface SocialConnectionInteractor {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun connectSocialNetwork(networkToConnect: NetworkType): Single<out SocialConnectionResult>
    fun disconnectSocialNetwork(socialNetworkUi: SocialNetworkUi): Completable

    sealed class SocialConnectionResult {
        object Idle : SocialConnectionResult()
        /**
         * The network is nullable, so a Success may carry no network.
         */
        data class Success(val networkToConnect: NetworkType?) : SocialConnectionResult()
        data class Error(val throwable: Throwable) : SocialConnectionResult()
    }
}
