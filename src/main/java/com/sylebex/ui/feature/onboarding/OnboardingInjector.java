/*
 * Gives an OnboardingPresenter its RemoteConfigController by assigning the remoteConfigController
 * field directly.
 */
package com.sylebex.ui.feature.onboarding;

import com.sylebex.domain.config.RemoteConfigController;

public final class OnboardingInjector {
  public static void injectUserSettings(OnboardingPresenter instance,
      RemoteConfigController remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }
}
