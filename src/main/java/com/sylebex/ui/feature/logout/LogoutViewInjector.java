/*
 * Puts a SessionDisposer into the sessionDisposer field of a LogoutPresenter and does nothing
 * else.
 */
package com.sylebex.ui.feature.logout;

import com.sylebex.data.session.SessionDisposer;

public final class LogoutViewInjector {
  public static void injectSessionState(LogoutPresenter instance, SessionDisposer sessionDisposer) {
    instance.sessionDisposer = sessionDisposer;
  }
}
