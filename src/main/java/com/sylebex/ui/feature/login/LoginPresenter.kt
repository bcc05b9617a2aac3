/*
 * Drives the login screen by waiting for an attached LoginActivity and then either showing the
 * manual login options or reading Branch referral parameters to show an error, a token login or
 * the options. checkUserAndNavigate waits for getUser() to emit, then picks onboarding or the home
 * tab. The remaining methods hand a URL or booking reference to a router. Every lateinit
 * collaborator must be assigned before the method that uses it runs, or Kotlin throws
 * UninitializedPropertyAccessException. Subscriptions go through add() so the presenter holds
 * them.
 */
package com.sylebex.ui.feature.login

import nucleus5.presenter.RxPresenter
import com.sylebex.domain.config.RemoteConfigController
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.ui.common.navigation.RxOptionals
import com.sylebex.ui.deeplink.BranchReferringParameters
import com.sylebex.ui.feature.helper.FileIntentSender
import com.sylebex.ui.feature.home.menu.HomeTab
import com.sylebex.ui.feature.login.factories.SessionNavigator
import com.sylebex.ui.feature.onboarding.navigation.OnboardingRedirector
import com.sylebex.ui.feature.splash.factories.SplashView
import com.sylebex.ui.deeplink.DeepLinkPage

class LoginPresenter : RxPresenter<LoginActivity>() {
    lateinit var userProviderContract: UserProviderContract

    lateinit var remoteConfigController: RemoteConfigController

    lateinit var systemRouter: FileIntentSender

    lateinit var sessionRouter: SessionNavigator

    lateinit var splashRouter: SplashView

    lateinit var onboardingRouter: OnboardingRedirector

    fun login(type: LoginActivity.LoginType, branchParams: BranchReferringParameters?) {
        // The branch runs inside the subscriber each time the view stream emits after unwrapping,
        // so the chosen screen is applied to whichever LoginActivity is attached.
        add(view()
                        .compose(RxOptionals.unwrapOptional())
                        .subscribe { loginEntry ->
                            loginEntry?.run {
                                // A type other than MANUAL or DEEP_LINK throws
                                // IllegalArgumentException from inside the subscriber rather than
                                // from login() itself.
                                when (type) {
                                    LoginActivity.LoginType.MANUAL -> showLoginOptions()
                                    LoginActivity.LoginType.DEEP_LINK -> handleDeepLink(this, branchParams)
                                    else -> throw IllegalArgumentException("Unknown login type %s".format(type))
                                }
                            }
                        }
        )
    }

    fun checkUserAndNavigate() {
        // The emitted user value is ignored; the emission only triggers the onboarding check,
        // which alone decides the route.
        add(userProviderContract.getUser()
                        .subscribe { _ ->
                            if (onboardingRouter.shouldShowOnboarding()) {
                                onboardingRouter.startOnboarding()
                                // The splash router is finished only on the onboarding branch; the
                                // home branch calls openHome alone.
                                splashRouter.finish()
                            } else {
                                splashRouter.openHome(HomeTab.PEOPLE)
                            }
                        }
        )
    }

    fun openSystemRoute() {
        // The URL is read from remote config on every call, not kept here.
        systemRouter.openUrl(remoteConfigController.getSystemRouteUrl())
    }

    fun openSessionWithBooking(bookingReference: String) {
        sessionRouter.openMagicLink(bookingReference)
    }

    private fun handleDeepLink(activity: LoginActivity, branchParams: BranchReferringParameters?) {
        // A missing or unclicked link falls back to the options. For a clicked link, a non-empty
        // error wins over any token: error "expired" with token "abc" shows the options plus
        // "expired". An empty error becomes null through takeIf, so the token is tried next.
        if (branchParams != null && branchParams.isClickedBranchLink()) {
            val error = branchParams.getError()?.takeIf { it.isNotEmpty() }
            // The token counts only when it is non-blank and the link type is DeepLinkPage.LOGIN;
            // a valid token on another page type gives the plain options.
            val token = branchParams.getToken().takeIf { !it.isNullOrBlank() && branchParams.getType() == DeepLinkPage.LOGIN }
            when {
                error != null -> {
                    activity.showLoginOptions()
                    activity.showError(error)
                }
                token != null -> activity.showTokenLogin(token)
                else -> activity.showLoginOptions()
            }
        } else {
            activity.showLoginOptions()
        }
    }
}
