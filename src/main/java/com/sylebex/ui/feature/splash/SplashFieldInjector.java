/*
 * Static setters fill a SplashPresenter one dependency at a time: the token and user stores,
 * routers, job cleaners, analytics, refresh collections and the deep-link use case. Every method
 * is a single assignment with no check, so a null argument is stored as is and a second call
 * replaces the first value. Many method names differ from the fields they fill, so match each
 * setter by its parameter type and target field, not by its name.
 */
package com.sylebex.ui.feature.splash;

import com.sylebex.application.analytics3.UserAnalyticsSession;
import com.sylebex.domain.jobs.cleanup.ExecutorCleaner;
import com.sylebex.domain.jobs.cleanup.JobInfoCleaner;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.domain.storage.StringStoreContract;
import com.sylebex.features.bundles.PeriodicalRefreshGroup;
import com.sylebex.features.feed.detail.view.RemoteConfigRefreshTasks;
import com.sylebex.features.initialdata.NonAuthInitialDataStarter;
import com.sylebex.features.notifications.NotificationRemover;
import com.sylebex.features.startup.refresh.AuthInitialDataJob;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingRedirector;
import com.sylebex.ui.feature.splash.deeplink.InitDeepLinkUseCase;
import com.sylebex.ui.feature.splash.factories.SplashView;

public final class SplashFieldInjector {
  /**
   * Match these setters by the field they assign. This one fills authTokenProviderContract, and the next
   * three fill userProviderContract, splashRouter and onboardingRouter.
   */
  public static void injectStringStore(SplashPresenter instance,
      StringStoreContract authTokenProvider) {
    instance.authTokenProviderContract = authTokenProvider;
  }

  public static void injectUserProvider(SplashPresenter instance, UserProviderContract userProvider) {
    instance.userProviderContract = userProvider;
  }

  public static void injectPreferences(SplashPresenter instance, SplashView splashRouter) {
    instance.splashRouter = splashRouter;
  }

  public static void injectOnboardingRedirector(SplashPresenter instance,
      OnboardingRedirector onboardingRouter) {
    instance.onboardingRouter = onboardingRouter;
  }

  public static void injectEventUseCase(SplashPresenter instance,
      ExecutorCleaner executeSyncableJobsUseCase) {
    // injectEventUseCase stores the ExecutorCleaner in executeSyncableJobsUseCase.
    instance.executeSyncableJobsUseCase = executeSyncableJobsUseCase;
  }

  public static void injectNotificationRemover(SplashPresenter instance,
      NotificationRemover cancelableNotification) {
    // The NotificationRemover goes into cancelableNotification.
    instance.cancelableNotification = cancelableNotification;
  }

  public static void injectAppInitializer(SplashPresenter instance,
      UserAnalyticsSession userAnalytics) {
    // injectAppInitializer fills userAnalytics with the UserAnalyticsSession; nothing is
    // initialized here.
    instance.userAnalytics = userAnalytics;
  }

  /**
   * The job and refresh setters are plain assignments. Setting them in this order says
   * nothing about the order they run at startup.
   */
  public static void injectAuthInitialDataJob(SplashPresenter instance,
      AuthInitialDataJob refreshAuthDataUseCase) {
    instance.refreshAuthDataUseCase = refreshAuthDataUseCase;
  }

  public static void injectRefreshGroup(SplashPresenter instance,
      PeriodicalRefreshGroup authPeriodicallyExecuteUseCaseCollection) {
    // The PeriodicalRefreshGroup is kept in the auth-side collection field. Its non-auth
    // counterpart is set by injectRemoteConfigRefreshTasks.
    instance.authPeriodicallyExecuteUseCaseCollection = authPeriodicallyExecuteUseCaseCollection;
  }

  public static void injectRemoteConfigRefreshTasks(SplashPresenter instance,
      RemoteConfigRefreshTasks nonAuthPeriodicallyExecuteUseCaseCollection) {
    // The RemoteConfigRefreshTasks value lands in nonAuthPeriodicallyExecuteUseCaseCollection.
    instance.nonAuthPeriodicallyExecuteUseCaseCollection = nonAuthPeriodicallyExecuteUseCaseCollection;
  }

  public static void injectNonAuthStarter(SplashPresenter instance,
      NonAuthInitialDataStarter refreshNonAuthDataUseCase) {
    // The NonAuthInitialDataStarter is stored in refreshNonAuthDataUseCase.
    instance.refreshNonAuthDataUseCase = refreshNonAuthDataUseCase;
  }

  public static void injectJobInfoCleaner(SplashPresenter instance,
      JobInfoCleaner clearAllJobInfoUseCase) {
    // The JobInfoCleaner is stored in clearAllJobInfoUseCase.
    instance.clearAllJobInfoUseCase = clearAllJobInfoUseCase;
  }

  public static void injectDeepLinkUseCase(SplashPresenter instance,
      InitDeepLinkUseCase initDeepLinkUseCase) {
    // The target field is initDeepLinksUseCase, with a plural name, while the parameter is
    // initDeepLinkUseCase; search the presenter by the field name.
    instance.initDeepLinksUseCase = initDeepLinkUseCase;
  }
}
