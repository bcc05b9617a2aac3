/*
 * Static setters that assign analytics, session navigation and remote configuration dependencies
 * to the matching fields of a MagicLinkPresenter. Each call sets one field and overwrites any
 * value already there.
 */
package com.sylebex.ui.feature.login.magiclink;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.ui.feature.login.factories.SessionNavigator;

public final class MagicLinkInjector {
  public static void injectAnalyticsView(MagicLinkPresenter instance,
      ChatAnalyticsView analyticsView) {
    instance.firebaseAnalyticTracker = analyticsView;
  }

  /**
   * The SessionNavigator is stored as sessionRouter.
   */
  public static void injectLoginViewModel(MagicLinkPresenter instance,
      SessionNavigator sessionRouter) {
    instance.sessionRouter = sessionRouter;
  }

  public static void injectRemoteConfigController(MagicLinkPresenter instance,
      RemoteConfigController remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }
}
