/*
 * Static helpers that each write one dependency straight into a field of a
 * DeepLinkSignInPresenter, so those fields must be visible to this package. Each method only
 * assigns. It does not check for null or keep a reference of its own, and calling it again
 * replaces the earlier value. This class puts nothing into a field until the matching method is
 * called.
 */
package com.sylebex.ui.feature.login.deeplink;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.data.session.SessionDisposable;
import com.sylebex.domain.attendance.SyncAttendanceUseCase;
import com.sylebex.domain.base.network.error.ApiErrorController;
import com.sylebex.domain.login.LoginUseCase;
import com.sylebex.features.chat.ChatRepository;
import com.sylebex.features.chat.channels2.ChatAuthRefresher;

public final class LoginInteractorInjector {
  public static void injectAnalyticsView(DeepLinkSignInPresenter instance,
      ChatAnalyticsView analyticsView) {
    instance.firebaseAnalyticTracker = analyticsView;
  }

  /**
   * Stores the ChatAuthRefresher argument in the presenter's initializationUseCase field.
   */
  public static void injectSessionStore(DeepLinkSignInPresenter instance,
      ChatAuthRefresher initializationUseCase) {
    instance.initializationUseCase = initializationUseCase;
  }

  public static void injectLoginUseCase(DeepLinkSignInPresenter instance,
      LoginUseCase signinUseCase) {
    instance.signinUseCase = signinUseCase;
  }

  /**
   * Sets createAttendanceOfMeUseCase from the SyncAttendanceUseCase argument.
   */
  public static void injectSyncAttendanceUseCase(DeepLinkSignInPresenter instance,
      SyncAttendanceUseCase createAttendanceOfMeUseCase) {
    instance.createAttendanceOfMeUseCase = createAttendanceOfMeUseCase;
  }

  public static void injectChatRepository(DeepLinkSignInPresenter instance,
      ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  /**
   * The SessionDisposable goes into preferenceDisposable.
   */
  public static void injectSession(DeepLinkSignInPresenter instance,
      SessionDisposable preferenceDisposable) {
    instance.preferenceDisposable = preferenceDisposable;
  }

  public static void injectApiErrorController(DeepLinkSignInPresenter instance,
      ApiErrorController apiErrorController) {
    instance.apiErrorController = apiErrorController;
  }
}
