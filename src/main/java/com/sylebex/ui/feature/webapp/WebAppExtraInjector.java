/*
 * Writes a PermissionDeniedPresenter and a DialogHelper straight into a WebAppLoginFragment's
 * non-private fields, one field per static call; repeating a call replaces the earlier value.
 */
package com.sylebex.ui.feature.webapp;

import com.sylebex.ui.common.navigation.DialogHelper;
import com.sylebex.ui.feature.helper.PermissionDeniedPresenter;

public final class WebAppExtraInjector {
  public static void setFeatureEventHandler(
      WebAppLoginFragment wedAppFragment, PermissionDeniedPresenter potssEventHandler) {
    wedAppFragment.permissionDeniedHelper = potssEventHandler;
  }

  public static void setCommonHelper(
      WebAppLoginFragment wedAppFragment, DialogHelper dialogHelper) {
    wedAppFragment.dialogUtils = dialogHelper;
  }

}
