/*
 * Runs the connect flow for one network. It looks up that network's handler, links each account
 * the handler emits through the user provider, and sends an analytics event for each link. When
 * the handler's stream completes, it turns that into a success result for the network. Errors do
 * not fail the returned Single: they become Idle when the message mentions cancellation and Error
 * otherwise.
 */
package com.sylebex.features.social.connection

import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.models.social.NetworkType
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.domain.usecase.SingleUseCase
import com.sylebex.features.login.SocialConnectionInteractor
import com.sylebex.features.login.SocialNetworkHandler
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.concurrent.Callable

class SocialConnectionManager(
    private val socialNetworkConnectionControllerMap: Map<NetworkType, SocialNetworkHandler>,
    private val userProviderContract: UserProviderContract,
    private val firebaseAnalyticTracker: ChatAnalyticsView
) : SingleUseCase<NetworkType, SocialConnectionInteractor.SocialConnectionResult> {

    /**
     * A network missing from the map throws here, when execute is called, rather than through the
     * Single. Success is emitted only after the handler's stream completes. A null provider is
     * logged as an empty string.
     */
    override fun execute(param: NetworkType): Single<out SocialConnectionInteractor.SocialConnectionResult> =
        socialNetworkConnectionControllerMap[param]?.observeResults()
            ?.flatMapSingle { userProviderContract.linkSocialAccount(it) }
            ?.doOnNext { firebaseAnalyticTracker.onTextMuted(it.provider ?: "") }
            ?.ignoreElements()
            ?.toSingle(ConnectingCallable(param))
            ?.onErrorReturn(ErrorMapper)
            ?: throw IllegalStateException("${param.name} not found in the map!")

    private class ConnectingCallable(private val param: NetworkType) :
        Callable<SocialConnectionInteractor.SocialConnectionResult> {

        override fun call(): SocialConnectionInteractor.SocialConnectionResult =
            SocialConnectionInteractor.SocialConnectionResult.Success(param)
    }

    // A login cancelled by the user is not reported as a failure
    private object ErrorMapper : Function<Throwable, SocialConnectionInteractor.SocialConnectionResult> {
        /**
         * The match is case-insensitive, so a message of "Login Canceled" gives Idle. A null
         * message gives Error.
         */
        override fun apply(t: Throwable): SocialConnectionInteractor.SocialConnectionResult =
            if (t.message?.contains(
                    "canceled",
                    ignoreCase = true) == true
            ) {
                SocialConnectionInteractor.SocialConnectionResult.Idle
            } else {
                SocialConnectionInteractor.SocialConnectionResult.Error(t)
            }
    }
}
