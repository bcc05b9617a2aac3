/*
 * Sets an OnboardingDownloadActivity's onboardingRouter field to the given OnboardingRedirector,
 * overwriting any earlier value.
 */
package com.sylebex.ui.feature.onboarding;

import com.sylebex.ui.feature.onboarding.navigation.OnboardingRedirector;

public final class OnboardingDownloadActivityInjector {
  public static void injectOnboardingViewModel(OnboardingDownloadActivity instance,
      OnboardingRedirector onboardingRouter) {
    instance.onboardingRouter = onboardingRouter;
  }
}
