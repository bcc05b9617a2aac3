/*
 * Backs the social networks onboarding page: it loads the user's networks, connects and
 * disconnects them, and reports failures to the fragment. The list comes from
 * ProfileRepository.fetchProfiles through nucleus restartable 1, and each list reaches
 * onUserNetworks, which sets the button flag and the rows. Connect and disconnect each keep one
 * subscription in a field, replacing the previous one before starting, and observe on the main
 * thread. Stream failures and Error results go through handleConnectionError to the view's
 * showApiError, while an Idle connect result triggers a fresh load.
 */
package com.sylebex.ui.feature.socialconnection

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import com.sylebex.application.analytics.screen.ScreenTitle
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.core.models.social.NetworkType
import com.sylebex.core.models.social.SocialNetworkUi
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.features.login.ProfileRepository
import com.sylebex.features.login.SocialConnectionInteractor
import com.sylebex.ui.common.navigation.RxOptionals
import com.collision.R
import timber.log.Timber
import nucleus5.presenter.RxPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

class SocialNetworksPresenter : RxPresenter<SocialNetworksFragment>() {

    @Inject
    lateinit var firebaseAnalyticTracker: ChatAnalyticsView
    @Inject
    lateinit var userSocialNetworks: ProfileRepository
    @Inject
    lateinit var socialNetworksConnectController: SocialConnectionInteractor
    @Inject
    lateinit var remoteConfigController: RemoteConfigController
    @Inject
    lateinit var resources: Resources

    /**
     * Start as already-disposed instances, so the first remove call in connectNetwork or
     * disconnectNetwork has a real Disposable to remove.
     */
    private var connectDisposable = Disposables.disposed()
    private var removeDisposable = Disposables.disposed()

    // Fills the conference placeholder of the remote template with the app name
    val conferenceTitle: String
        get() {
            val conferenceTitle = remoteConfigController.getConferenceTitleTemplate()
            val conferenceName = resources.getString(R.string.app_name)
            // Example: template "Welcome to $conference" with app name "Foo" gives "Welcome to
            // Foo"; every occurrence is replaced, and a template without the placeholder comes
            // back unchanged.
            return conferenceTitle.replace("\$conference", conferenceName)
        }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // Runs once per presenter instance, not on every view attach.
        firebaseAnalyticTracker.onAttachmentTracked(ScreenTitle.ONBOARDING_CONNECT)

        loadSocialNetworks()
    }

    fun loadSocialNetworks() {
        // Registers restartable 1 again and starts it, so every call (from onCreate, a cancelled
        // removal or an Idle result) fetches anew; the latest list is delivered to the attached
        // view.
        restartableLatestCache(1,
                { userSocialNetworks.fetchProfiles() },
                this::onUserNetworks)

        start(1)
    }

    fun connectNetwork(networkToConnect: NetworkType) {
        // Removing the old subscription disposes it, so a new connect request cancels one still
        // pending.
        remove(connectDisposable)
        connectDisposable = socialNetworksConnectController
                .connectSocialNetwork(networkToConnect)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::handleConnectionResult,
                        this::handleConnectionError)
        add(connectDisposable)
    }

    fun disconnectNetwork(networkToRemove: SocialNetworkUi) {
        // Only a connected item with a non-empty subtitle is disconnected; otherwise the call is
        // logged and the list is not reloaded.
        if (!networkToRemove.isConnected || networkToRemove.subtitle.isNullOrEmpty()) {
            Timber.e("Trying to remove a social connection that isn't connected: " + networkToRemove.networkType)
            return
        }

        // Same replacement as in connectNetwork: a pending removal is cancelled by a new one.
        remove(removeDisposable)
        removeDisposable = socialNetworksConnectController.disconnectSocialNetwork(networkToRemove)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        NetworkRemovedAction,
                        this::handleConnectionError
                )
        add(removeDisposable)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hands the result to the interactor.
        socialNetworksConnectController.onActivityResult(requestCode, resultCode, data)
    }

    private fun hasConnectedNetwork(items: List<SocialNetworkUi>): Boolean {
        return items.any { it.isConnected }
    }

    private fun onUserNetworks(view: SocialNetworksFragment, items: List<SocialNetworkUi>) {
        // True when at least one item is connected; an empty list gives false.
        view.setLoading(hasConnectedNetwork(items))
        view.showNetworks(items)
    }

    private fun handleConnectionResult(result: SocialConnectionInteractor.SocialConnectionResult) {
        when (result) {
            is SocialConnectionInteractor.SocialConnectionResult.Idle -> {
                loadSocialNetworks()
            }
            is SocialConnectionInteractor.SocialConnectionResult.Success -> {
                Timber.d("Social network connected: %s", result.networkToConnect)
            }
            is SocialConnectionInteractor.SocialConnectionResult.Error -> {
                handleConnectionError(result.throwable)
            }
        }
    }

    private fun handleConnectionError(throwable: Throwable) {
        // view() is unwrapped with RxOptionals.unwrapOptional, and each fragment it emits gets
        // showApiError through ConnectionErrorConsumer; adding the subscription ties its lifetime
        // to the presenter.
        add(this.view()
                .compose(RxOptionals.unwrapOptional<SocialNetworksFragment>())
                .subscribe(ConnectionErrorConsumer(throwable)))
    }

    companion object

    /**
     * Holds the throwable so the same error is shown on each view it receives.
     */
    private class ConnectionErrorConsumer internal constructor(private val throwable: Throwable) : Consumer<SocialNetworksFragment> {

        override fun accept(view: SocialNetworksFragment) {
            showError(view)
        }

        private fun showError(view: SocialNetworksFragment) {
            view.showApiError(throwable)
        }
    }

    /**
     * Stateless completion callback for disconnect, so one object serves every call.
     */
    internal object NetworkRemovedAction : Action {

        override fun run() {
            Timber.d("Social network removed")
        }
    }
}
