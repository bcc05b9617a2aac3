package com.sylebex.ui.feature.login;

import androidx.fragment.app.m;

import com.sylebex.ui.common.navigation.DialogHelper;
import com.sylebex.utils.SoftKeyboardHelper;

/**
 * Each method stores its argument on the activity unchanged.
 */
public final class LoginActivityInjector {
    public static void injectCommon(LoginActivity instance, DialogHelper dialogHelper) {
        instance.dialogUtils = dialogHelper;
    }

    public static void injectUtils(LoginActivity instance, SoftKeyboardHelper softKeyboardHelper) {
        instance.keyboardUtils = softKeyboardHelper;
    }

    /**
     * fragmentManager takes an m instance. Any m passed in replaces the previous one.
     */
    public static void injectFragmentManager(LoginActivity instance, m fragmentManager) {
        instance.fragmentManager = fragmentManager;
    }
}
