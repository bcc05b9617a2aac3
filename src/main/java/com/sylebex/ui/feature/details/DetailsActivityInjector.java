/*
 * Four static setters fill a DetailsActivity's fields with a FragmentManager, a
 * SoftKeyboardHelper, a UserProviderContract and a SmsRetrieverReceiver. Each one writes its
 * argument directly, unchecked and independent of the others.
 */
package com.sylebex.ui.feature.details;

import androidx.fragment.app.FragmentManager;

import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.utils.SoftKeyboardHelper;

public final class DetailsActivityInjector {
    public static void injectFragmentManager(DetailsActivity detailsActivity, FragmentManager fragmentManager) {
        detailsActivity.fragmentManager = fragmentManager;
    }

    public static void injectUtils(DetailsActivity detailsActivity, SoftKeyboardHelper softKeyboardHelper) {
        detailsActivity.keyboardUtils = softKeyboardHelper;
    }

    public static void injectUseCase(DetailsActivity detailsActivity, UserProviderContract userProviderContract) {
        detailsActivity.userProviderContract = userProviderContract;
    }

    /**
     * The receiver argument is stored in the activity's smsVerificationReceiver field.
     */
    public static void injectNavigator(DetailsActivity detailsActivity, SmsRetrieverReceiver smsRetrieverReceiver) {
        detailsActivity.smsVerificationReceiver = smsRetrieverReceiver;
    }
}
