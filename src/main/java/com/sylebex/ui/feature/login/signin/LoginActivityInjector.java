/*
 * Field setters for SignInPresenter: each static method copies one dependency into one presenter
 * field and does nothing else, so the calls may come in any order and a repeated call replaces the
 * previous value. The dependencies cover analytics, chat authentication refresh, sign-in and
 * authentication use cases, attendance sync, session disposal, remote configuration, file intents,
 * link opening and a periodic refresh group.
 */
package com.sylebex.ui.feature.login.signin;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.data.session.SessionDisposable;
import com.sylebex.domain.attendance.SyncAttendanceUseCase;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.login.AuthenticationUseCase;
import com.sylebex.domain.login.LoginUseCase;
import com.sylebex.features.chat.channels2.ChatAuthRefresher;
import com.sylebex.features.bundles.PeriodicalRefreshGroup;
import com.sylebex.ui.feature.helper.FileIntentSender;
import com.sylebex.ui.feature.links.LinkOpener;

public final class LoginActivityInjector {
  public static void injectAnalyticsView(SignInPresenter instance,
      ChatAnalyticsView analyticsView) {
    instance.firebaseAnalyticTracker = analyticsView;
  }

  /**
   * The ChatAuthRefresher is kept in initializationUseCase.
   */
  public static void injectSessionStore(SignInPresenter instance,
      ChatAuthRefresher initializationUseCase) {
    instance.initializationUseCase = initializationUseCase;
  }

  public static void injectLoginUseCase(SignInPresenter instance,
      LoginUseCase signInUseCase) {
    instance.signInUseCase = signInUseCase;
  }

  /**
   * An AuthenticationUseCase is put in magicLinkUseCase.
   */
  public static void injectAuthRepository(SignInPresenter instance,
      AuthenticationUseCase magicLinkUseCase) {
    instance.magicLinkUseCase = magicLinkUseCase;
  }

  public static void injectSyncAttendanceUseCase(SignInPresenter instance,
      SyncAttendanceUseCase createAttendanceOfMeUseCase) {
    instance.createAttendanceOfMeUseCase = createAttendanceOfMeUseCase;
  }

  /**
   * The SessionDisposable is held in preferenceDisposable.
   */
  public static void injectSession(SignInPresenter instance,
      SessionDisposable preferenceDisposable) {
    instance.preferenceDisposable = preferenceDisposable;
  }

  public static void injectRemoteConfigController(SignInPresenter instance,
      RemoteConfigController remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }

  /**
   * The FileIntentSender becomes the presenter's systemRouter.
   */
  public static void injectRouter(SignInPresenter instance, FileIntentSender systemRouter) {
    instance.systemRouter = systemRouter;
  }

  /**
   * The LinkOpener is assigned to infoRouter.
   */
  public static void injectLinkOpener(SignInPresenter instance, LinkOpener infoRouter) {
    instance.infoRouter = infoRouter;
  }

  /**
   * Stores the PeriodicalRefreshGroup under authPeriodicallyExecuteUseCaseCollection.
   */
  public static void injectPeriodicalRefreshGroup(SignInPresenter instance,
      PeriodicalRefreshGroup authPeriodicallyExecuteUseCaseCollection) {
    instance.authPeriodicallyExecuteUseCaseCollection = authPeriodicallyExecuteUseCaseCollection;
  }
}
