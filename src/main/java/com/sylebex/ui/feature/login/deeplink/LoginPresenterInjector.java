/*
 * Assigns a DialogHelper to the dialogUtils field of a DeepLinkSignInFragment, replacing any
 * earlier value.
 */
package com.sylebex.ui.feature.login.deeplink;

import com.sylebex.ui.common.navigation.DialogHelper;

public final class LoginPresenterInjector {
  public static void injectDialogUtils(DeepLinkSignInFragment instance,
      DialogHelper dialogUtils) {
    instance.dialogUtils = dialogUtils;
  }
}
