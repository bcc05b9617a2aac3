/*
 * Static setters that assign a keyboard helper, an SMS retriever receiver, an onboarding
 * redirector and a user provider to fields of an OnboardingActivity. Each call writes one field
 * and nothing more, so a repeated call replaces the previous value.
 */
package com.sylebex.ui.feature.onboarding;

import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.ui.feature.details.SmsRetrieverReceiver;
import com.sylebex.ui.feature.onboarding.navigation.OnboardingRedirector;
import com.sylebex.utils.SoftKeyboardHelper;

public final class OnboardingActivityInjector {
  public static void injectUtils(OnboardingActivity instance, SoftKeyboardHelper keyboardUtils) {
    instance.keyboardUtils = keyboardUtils;
  }

  /**
   * The SmsRetrieverReceiver goes into smsVerificationReceiver.
   */
  public static void injectDetailsRouter(OnboardingActivity instance,
      SmsRetrieverReceiver smsVerificationReceiver) {
    instance.smsVerificationReceiver = smsVerificationReceiver;
  }

  public static void injectOnboardingViewModel(OnboardingActivity instance,
      OnboardingRedirector onboardingRouter) {
    instance.onboardingRouter = onboardingRouter;
  }

  public static void injectOnboardingUseCase(OnboardingActivity instance,
      UserProviderContract userProviderContract) {
    instance.userProviderContract = userProviderContract;
  }
}
