/*
 * Sets a LoginActivity's dialog helper, soft keyboard helper and FragmentManager, each through one
 * static field write.
 */
package com.sylebex.ui.feature.login;

import androidx.fragment.app.FragmentManager;

import com.sylebex.ui.common.navigation.DialogHelper;
import com.sylebex.utils.SoftKeyboardHelper;

public final class LoginActivityInjector {
    public static void injectCommon(LoginActivity instance, DialogHelper dialogHelper) {
        instance.dialogUtils = dialogHelper;
    }

    public static void injectUtils(LoginActivity instance, SoftKeyboardHelper softKeyboardHelper) {
        instance.keyboardUtils = softKeyboardHelper;
    }

    /**
     * fragmentManager takes an FragmentManager instance. Any FragmentManager passed in replaces the previous one.
     */
    public static void injectFragmentManager(LoginActivity instance, FragmentManager fragmentManager) {
        // Plain assignment keeps the passed reference, so the activity works with the caller's own
        // FragmentManager, and a null argument leaves the field null.
        instance.fragmentManager = fragmentManager;
    }
}
