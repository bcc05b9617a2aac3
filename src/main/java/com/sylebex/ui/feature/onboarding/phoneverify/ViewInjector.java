/*
 * Writes the given DialogHelper into the fragment's dialogUtils field, overwriting any earlier
 * value with no null check.
 */
package com.sylebex.ui.feature.onboarding.phoneverify;

import com.sylebex.ui.common.navigation.DialogHelper;

public final class ViewInjector {
    public static void injectDialogUtils(final VerifyPhoneNumberFragment verifyPhoneNumberFragment, final DialogHelper dialogUtils) {
        verifyPhoneNumberFragment.dialogUtils = dialogUtils;
    }
}
