/*
 * Assigns the SessionNavigator to a LogoutActivity's sessionRouter field, replacing whatever it
 * held before.
 */
package com.sylebex.ui.feature.logout;

import com.sylebex.ui.feature.login.factories.SessionNavigator;

public final class LogoutActivityInjector {
  public static void injectLoginViewModel(LogoutActivity instance, SessionNavigator sessionRouter) {
    instance.sessionRouter = sessionRouter;
  }
}
