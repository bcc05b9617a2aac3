/*
 * Writes the given SmsRetrieverStarter into the bottom sheet's smsRetrieverService field,
 * overwriting any earlier value.
 */
package com.sylebex.ui.feature.onboarding.sms;

public final class NavigatorInjector {
    public static void injectSmsRetrieverService(final VerifyPhoneNumberCodeBottomSheet verifyPhoneNumberCodeBottomSheet, final SmsRetrieverStarter smsRetrieverService) {
        verifyPhoneNumberCodeBottomSheet.smsRetrieverService = smsRetrieverService;
    }
}
