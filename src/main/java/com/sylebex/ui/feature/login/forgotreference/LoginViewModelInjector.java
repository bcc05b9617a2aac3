/*
 * Two static setters that write an ActionProvider and a ChatAnalyticsView into a
 * ForgotBookingReferencePresenter's fields.
 */
package com.sylebex.ui.feature.login.forgotreference;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.domain.actions.ActionProvider;

public final class LoginViewModelInjector {
  /**
   * The ActionProvider is stored in authenticationProviderContract without any validation.
   */
  public static void injectCallback(ForgotBookingReferencePresenter instance,
      ActionProvider authProvider) {
    instance.authenticationProviderContract = authProvider;
  }

  public static void injectAnalyticsView(ForgotBookingReferencePresenter instance,
      ChatAnalyticsView analyticsTracker) {
    instance.firebaseAnalyticTracker = analyticsTracker;
  }
}
