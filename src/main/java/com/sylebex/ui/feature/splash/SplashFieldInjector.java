package com.sylebex.ui.feature.splash;

import com.sylebex.application.setup.AppSetupController;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.domain.startup.checks.StartupStatusProvider;
import com.sylebex.domain.startup.checks.StartupStatusRepository;
import com.sylebex.domain.storage.StringStoreContract;
import com.sylebex.features.bootstrap.content.local.LocalContentLoader;
import com.sylebex.features.bootstrap.content.remote.RemoteContentLoader;
import com.sylebex.features.bootstrap.core.CoreBootstrapper;
import com.sylebex.features.bootstrap.data.DataBootstrapper;
import com.sylebex.features.notifications.NotificationsRegistrar;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingRedirector;
import com.sylebex.ui.feature.splash.deeplink.InitDeepLinkUseCase;
import com.sylebex.ui.feature.splash.factories.SplashView;

/**
 * Static setters for the thirteen SplashPresenter dependencies. Each writes one field and nothing
 * else, so they can run in any order, and none checks for null.
 */
public final class SplashFieldInjector {
  /**
   * Match these setters by the field they assign. This one fills authTokenProvider, and the next
   * three fill userProvider, splashRouter and onboardingRouter.
   */
  public static void injectLocation(SplashPresenter instance,
      StringStoreContract authTokenProvider) {
    instance.authTokenProvider = authTokenProvider;
  }

  public static void injectAnalytics(SplashPresenter instance, UserProviderContract userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectCamera(SplashPresenter instance, SplashView splashRouter) {
    instance.splashRouter = splashRouter;
  }

  public static void injectConfig(SplashPresenter instance,
      OnboardingRedirector onboardingRouter) {
    instance.onboardingRouter = onboardingRouter;
  }

  public static void injectStartupStatusProvider(SplashPresenter instance,
      StartupStatusProvider startupStatusProvider) {
    instance.startupStatusProvider = startupStatusProvider;
  }

  public static void injectNotificationsRegistrar(SplashPresenter instance,
      NotificationsRegistrar notificationsRegistrar) {
    instance.notificationsRegistrar = notificationsRegistrar;
  }

  public static void injectAppSetupController(SplashPresenter instance,
      AppSetupController appSetupController) {
    instance.appSetupController = appSetupController;
  }

  /**
   * The bootstrapper and loader setters are plain assignments. Setting them in this order says
   * nothing about the order they run at startup.
   */
  public static void injectCoreBootstrapper(SplashPresenter instance,
      CoreBootstrapper coreBootstrapper) {
    instance.coreBootstrapper = coreBootstrapper;
  }

  public static void injectLocalContentLoader(SplashPresenter instance,
      LocalContentLoader localContentLoader) {
    instance.localContentLoader = localContentLoader;
  }

  public static void injectRemoteContentLoader(SplashPresenter instance,
      RemoteContentLoader remoteContentLoader) {
    instance.remoteContentLoader = remoteContentLoader;
  }

  public static void injectDataBootstrapper(SplashPresenter instance,
      DataBootstrapper dataBootstrapper) {
    instance.dataBootstrapper = dataBootstrapper;
  }

  public static void injectStartupStatusRepository(SplashPresenter instance,
      StartupStatusRepository startupStatusRepository) {
    instance.startupStatusRepository = startupStatusRepository;
  }

  /**
   * A second call replaces the use case, so the presenter keeps only the last one set.
   */
  public static void injectInitDeepLinkUseCase(SplashPresenter instance,
      InitDeepLinkUseCase initDeepLinkUseCase) {
    instance.initDeepLinkUseCase = initDeepLinkUseCase;
  }
}
