/*
 * Decides where the app goes from the launch screen. On creation it tags analytics with the
 * current user, clears stored job info in the background and starts refresh work, adding the
 * signed-in set only when an auth token is stored. Each forwarded intent first dismisses a
 * notification named in its extras, then waits for the deep-link result. A clicked Branch link
 * opens that link, while anything else, including a failed lookup, leads to login, onboarding or
 * the home tab. Every routing path ends by finishing the splash screen.
 */
package com.sylebex.ui.feature.splash

import android.content.Intent
import android.os.Bundle
import com.sylebex.application.analytics3.UserAnalyticsSession
import com.sylebex.domain.jobs.cleanup.ExecutorCleaner
import com.sylebex.domain.jobs.cleanup.JobInfoCleaner
import com.sylebex.domain.profile.UserProviderContract
import com.sylebex.domain.storage.StringStoreContract
import com.sylebex.features.notifications.NotificationRemover
import com.sylebex.features.initialdata.NonAuthInitialDataStarter
import com.sylebex.features.bundles.PeriodicalRefreshGroup
import com.sylebex.features.feed.detail.view.RemoteConfigRefreshTasks
import com.sylebex.features.startup.refresh.AuthInitialDataJob
import com.sylebex.ui.feature.home.menu.HomeTab
import com.sylebex.ui.feature.onboarding.navigation.OnboardingRedirector
import com.sylebex.ui.feature.splash.deeplink.InitDeepLinkUseCase
import com.sylebex.ui.feature.splash.deeplink.InitDeepLinkUseCase.InitDeepLinkResult
import com.sylebex.ui.feature.splash.factories.SplashView
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import util.log.Logger
import nucleus5.presenter.RxPresenter
import javax.inject.Inject

class SplashPresenter : RxPresenter<SplashActivity>() {

    @Inject
    lateinit var authTokenProviderContract: StringStoreContract

    @Inject
    lateinit var userProviderContract: UserProviderContract

    @Inject
    lateinit var splashRouter: SplashView

    @Inject
    lateinit var onboardingRouter: OnboardingRedirector

    @Inject
    lateinit var executeSyncableJobsUseCase: ExecutorCleaner

    @Inject
    lateinit var cancelableNotification: NotificationRemover

    @Inject
    lateinit var userAnalytics: UserAnalyticsSession

    @Inject
    lateinit var refreshAuthDataUseCase: AuthInitialDataJob

    @Inject
    lateinit var authPeriodicallyExecuteUseCaseCollection: PeriodicalRefreshGroup

    @Inject
    lateinit var nonAuthPeriodicallyExecuteUseCaseCollection: RemoteConfigRefreshTasks

    @Inject
    lateinit var refreshNonAuthDataUseCase: NonAuthInitialDataStarter

    @Inject
    lateinit var clearAllJobInfoUseCase: JobInfoCleaner

    @Inject
    lateinit var initDeepLinksUseCase: InitDeepLinkUseCase

    private var skipNavigation: Boolean = false

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // The analytics user is set only when a current user exists; otherwise this step is
        // skipped.
        userProviderContract.getCurrentUser()?.let { userAnalytics.setUser(it) }
        // The clear result is only logged, and neither outcome holds up the rest of onCreate.
        add(clearAllJobInfoUseCase.clear(Unit)
                .subscribe(ClearJobsAction, ClearJobsErrorHandler))
        refreshAuthAndSyncData()
    }

    fun setSkipNavigation(skip: Boolean) {
        this.skipNavigation = skip
    }

    fun handleIntent(intent: Intent) {
        handleDeepLink(initDeepLinksUseCase.execute(Unit), intent)
    }

    fun handleNewIntent(intent: Intent) {
        // A new intent uses reInit2 instead of execute, then goes through the same notification
        // and routing steps.
        handleDeepLink(initDeepLinksUseCase.reInit2(), intent)
    }

    private fun handleDeepLink(deepLinkObservable: Single<InitDeepLinkResult>, intent: Intent) {
        // The extra is read only when present, and a null string value leaves notifications
        // untouched.
        if (intent.hasExtra("target_notification_id")) {
            intent.getStringExtra("target_notification_id")?.let { cancelNotification(it) }
        }
        // A failed deep-link lookup is not shown to the user; it falls back to the normal
        // next-screen choice, so the splash still finishes.
        add(deepLinkObservable
                .subscribe({ initResult ->
                    routeFromInitResult(initResult)

                }, { error ->
                    navigateToNextScreen()
                })
        )
    }

    private fun cancelNotification(notificationId: String) {
        cancelableNotification.removeNotifications(notificationId)
    }

    private fun refreshAuthAndSyncData() {
        // Signed-in refresh work runs only with a non-blank stored token, while the token-free set
        // below runs in every case.
        if (authTokenProviderContract.storedValue.isNotBlank()) {
            refreshAuthDataUseCase.clear()
            authPeriodicallyExecuteUseCaseCollection.runAll()
            executeSyncableJobsUseCase.clear()
        }
        refreshNonAuthDataUseCase.clear()
        nonAuthPeriodicallyExecuteUseCaseCollection.runAll()
    }

    private fun routeFromInitResult(initResult: InitDeepLinkResult) {
        // Only params that report a clicked Branch link open the link; null params or any other
        // link go to the normal next screen.
        initResult.params?.let { data ->
            if (data.isClickedBranchLink()) {
                splashRouter.stopVideoService()
                splashRouter.openDeepLink(data)
                splashRouter.finish()
            } else {
                navigateToNextScreen()
            }
        } ?: run {
            navigateToNextScreen()
        }
    }

    private fun navigateToNextScreen() {
        // With skipNavigation set by the activity, no screen is opened and the splash only
        // finishes. Otherwise a blank token opens login, a token with onboarding pending starts
        // onboarding, and a token without it opens the People home tab.
        if (skipNavigation.not()) {
            if (authTokenProviderContract.storedValue.isBlank()) {
                splashRouter.openLogin()
            } else {
                if (onboardingRouter.shouldShowOnboarding()) {
                    onboardingRouter.startOnboarding()
                } else {
                    splashRouter.openHome(HomeTab.PEOPLE)
                }
            }
        }
        splashRouter.finish()
    }

    /**
     * Completion callback for the job-info clear, which only logs.
     */
    private object ClearJobsAction : Action {
        override fun run() {
            Logger.debug("Job info cleared")
        }
    }

    private object ClearJobsErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Logger.error(t, "Cannot clear job info")
        }
    }
}
