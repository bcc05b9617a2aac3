/*
 * Decides whether the Twitter banner should be shown, and runs the Twitter connect flow. If remote
 * config allows it, onCreate watches the profiles and offers the banner at most once per
 * presenter. It does so only when the stored prompt count is below CONNECT_PROMPT_COUNT and
 * Twitter is not connected. Any emission from the counter store hides the banner. Connect results
 * arrive on the main thread: Success hides the banner, and an Error result or stream error is
 * shown through the view. View updates go through view(), and each subscription is added to the
 * presenter for disposal.
 */
package com.sylebex.ui.feature.socialconnection.injection

import nucleus5.presenter.RxPresenter
import android.content.Intent
import android.os.Bundle
import com.sylebex.core.models.social.NetworkType
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.cache2.CacheStore
import com.sylebex.features.login.ProfileRepository
import com.sylebex.features.login.SocialConnectionInteractor
import com.sylebex.features.login.SocialConnectionInteractor.SocialConnectionResult
import com.sylebex.ui.common.navigation.RxOptionals
import timber.log.Timber
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers

class TwitterConnectPresenter: RxPresenter<TwitterConnectFragment>() {

    // Injections
    @Inject lateinit var socialNetworkController: ProfileRepository
    @Inject lateinit var socialNetworksConnectController: SocialConnectionInteractor
    @Inject lateinit var remoteConfigController: RemoteConfigController
    @Inject lateinit var twitterPreference: CacheStore<Int>

    /**
     * Becomes true after the first Twitter emission, whatever was decided then, so every later
     * emission works out to false and only hides the banner.
     */
    private var connectPromptShown: Boolean = false
    /**
     * Starts already disposed, so the first remove in connectTwitter has nothing live to end.
     */
    private var connectionDisposable: Disposable = Disposables.disposed()

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        if (remoteConfigController.isSocialConnectionPromptEnabled()) {
            observeTwitterNetwork()
        }

        add(twitterPreference.observe().subscribe {
            setTwitterVisibility(false)
        })
    }

    fun incrementPromptCount() {
        // Example: a stored value of 4 becomes 5, and then 5 < 5 fails, so the banner is not
        // offered again.
        twitterPreference.put(twitterPreference.get() + 1)
    }

    fun forwardActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        socialNetworksConnectController.onActivityResult(requestCode, resultCode, data)
    }

    fun connectTwitter() {
        // Drops the earlier attempt's subscription, so that repeated taps do not stack connection
        // subscriptions.
        remove(connectionDisposable)

        connectionDisposable = socialNetworksConnectController
                .connectSocialNetwork(NetworkType.TWITTER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleConnectionResult, this::handleConnectionError)

        add(connectionDisposable)
    }

    /**
     * Observes the Twitter entry among the social networks and, on the first emission,
     * shows the Twitter connection banner when the profile is not connected to Twitter yet.
     */
    private fun observeTwitterNetwork() {
        add(
            socialNetworkController.fetchProfiles()
                .flatMapIterable { it.asIterable() }
                .filter { it.networkType == NetworkType.TWITTER }
                .distinctUntilChanged { it -> it.isConnected }
                .subscribe { network ->
                Timber.d("Social network: %s", network.toString())
                // Example: first emission, count 2, not connected gives true; a later emission
                // when Twitter becomes connected gives false, which hides the banner.
                val visible = !connectPromptShown && twitterPreference.get() < CONNECT_PROMPT_COUNT && !network.isConnected
                setTwitterVisibility(visible)
                connectPromptShown = true
            }
        )
    }

    private fun setTwitterVisibility(visible: Boolean) {
        // Each call adds a new view subscription, so the visibility is applied through whichever
        // view view() delivers.
        add(
                view()
                        .compose(RxOptionals.unwrapOptional())
                        .subscribe { it.setTwitterVisible(visible) }
        )
    }

    private fun handleConnectionResult(networkLink: SocialConnectionResult) {
        when (networkLink) {
            is SocialConnectionResult.Success -> {
                Timber.d("Twitter connected")
                setTwitterVisibility(false)
            }
            is SocialConnectionResult.Idle -> { }
            is SocialConnectionResult.Error -> handleConnectionError(networkLink.throwable)
        }
    }

    private fun handleConnectionError(e: Throwable) {
        add(
                view()
                        .compose(RxOptionals.unwrapOptional())
                        .subscribe { it.showApiError(e) }
        )
    }

    companion object {
        /**
         * The banner is offered while the stored close count is below this value.
         */
        const val CONNECT_PROMPT_COUNT = 5
    }
}
