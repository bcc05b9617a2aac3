/*
 * Static setters assign a SyncPhoneBookFeature and a PermissionDeniedPresenter into a
 * SyncPhoneBookActivity's fields, each one independent of the other.
 */
package com.sylebex.ui.feature.socialconnection.syncphonebook;

import com.sylebex.features.syncphonebook.SyncPhoneBookFeature;
import com.sylebex.ui.feature.helper.PermissionDeniedPresenter;

public final class SyncPhoneBookActivityInjector {
  public static void injectNavigator(SyncPhoneBookActivity instance,
      SyncPhoneBookFeature syncPhoneBookController) {
    // injectNavigator fills syncPhoneBookController with the feature.
    instance.syncPhoneBookController = syncPhoneBookController;
  }

  public static void injectPermissionDeniedHelper(SyncPhoneBookActivity instance,
      PermissionDeniedPresenter permissionDeniedHelper) {
    instance.permissionDeniedHelper = permissionDeniedHelper;
  }
}
