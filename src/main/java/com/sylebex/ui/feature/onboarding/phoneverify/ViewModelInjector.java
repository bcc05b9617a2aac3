/*
 * Supplies a PhoneVerifyPresenter with four dependencies, one static setter per field. Each setter
 * writes its field directly, and the setters may run in any order. A setter that is never called
 * leaves its field null.
 */
package com.sylebex.ui.feature.onboarding.phoneverify;

import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.features.phone.DefaultRegionProvider;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

public final class ViewModelInjector {
    /**
     * Overwrites any earlier region provider, and null passes through unchecked.
     */
    public static void injectDefaultRegionProvider(final PhoneVerifyPresenter phoneVerifyPresenter, final DefaultRegionProvider defaultRegionProvider) {
        phoneVerifyPresenter.defaultRegionProvider = defaultRegionProvider;
    }

    /**
     * The PhoneNumberUtil instance is stored in phoneNumberUtil exactly as given.
     */
    public static void injectPhoneNumberUtil(final PhoneVerifyPresenter phoneVerifyPresenter, final PhoneNumberUtil phoneNumberUtil) {
        phoneVerifyPresenter.phoneNumberUtil = phoneNumberUtil;
    }

    /**
     * UserProviderContract and RemoteConfigController are separate types, so mixing up these two
     * setters fails to compile.
     */
    public static void injectUserProviderContract(final PhoneVerifyPresenter phoneVerifyPresenter, final UserProviderContract userProviderContract) {
        phoneVerifyPresenter.userProviderContract = userProviderContract;
    }

    public static void injectRemoteConfigController(final PhoneVerifyPresenter phoneVerifyPresenter, final RemoteConfigController remoteConfigController) {
        phoneVerifyPresenter.remoteConfigController = remoteConfigController;
    }
}
