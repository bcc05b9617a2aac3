/*
 * Hands a RemoteConfigController to a SignInFragment by assigning its remoteConfigController
 * field, with no null check.
 */
package com.sylebex.ui.feature.login.signin;

import com.sylebex.domain.config.RemoteConfigController;

public final class LoginScreenInjector {
  public static void injectUserSettings(SignInFragment instance,
      RemoteConfigController remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }
}
