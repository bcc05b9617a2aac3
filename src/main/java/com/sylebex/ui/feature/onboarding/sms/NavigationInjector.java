/*
 * Sets the RemoteConfigController and UserProviderContract fields of a PhoneVerificationPresenter
 * by direct assignment. The two setters are independent and do not check for null.
 */
package com.sylebex.ui.feature.onboarding.sms;

import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.profile.UserProviderContract;

public final class NavigationInjector {
    public static void injectRemoteConfigController(final PhoneVerificationPresenter phoneVerificationPresenter, final RemoteConfigController remoteConfigController) {
        phoneVerificationPresenter.remoteConfigController = remoteConfigController;
    }

    public static void injectUserProviderContract(final PhoneVerificationPresenter phoneVerificationPresenter, final UserProviderContract userProviderContract) {
        phoneVerificationPresenter.userProviderContract = userProviderContract;
    }
}
