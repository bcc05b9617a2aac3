/*
 * Connects the magic-link screen to remote config, analytics and navigation through injected
 * fields. All three fields are lateinit and must be injected before either method runs.
 */
package com.sylebex.ui.feature.login.magiclink

import nucleus5.presenter.RxPresenter
import com.sylebex.application.analytics2.ChatAnalyticsView
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.ui.feature.login.factories.SessionNavigator
import javax.inject.Inject

class MagicLinkPresenter: RxPresenter<MagicLinkActivity>() {

    @Inject
    lateinit var firebaseAnalyticTracker: ChatAnalyticsView

    @Inject
    lateinit var sessionRouter: SessionNavigator

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    /**
     * The screen uses this once, in onCreate, to decide whether the login link is shown.
     */
    fun isRemoteFeatureEnabled(): Boolean = remoteConfigController.isMagicLinkEnabled()

    fun onLinkSubmitted(bookingReference:String) {
        // Analytics FB
        firebaseAnalyticTracker.onChatUnmarked()

        // The reference is passed through unchanged, which may be an empty string when the
        // activity had no extra.
        sessionRouter.openBookingLogin(bookingReference)
    }
}
