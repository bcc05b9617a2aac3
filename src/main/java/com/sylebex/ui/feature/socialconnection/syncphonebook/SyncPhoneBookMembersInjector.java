/*
 * Static setters assign a RemoteConfigController and a PermissionDeniedPresenter into a
 * SyncPhoneBookFragment's fields, each independently of the other.
 */
package com.sylebex.ui.feature.socialconnection.syncphonebook;

import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.ui.feature.helper.PermissionDeniedPresenter;

public final class SyncPhoneBookMembersInjector {
  public static void injectPresenter(SyncPhoneBookFragment instance,
      RemoteConfigController remoteConfigController) {
    // injectPresenter sets remoteConfigController; no presenter is assigned here.
    instance.remoteConfigController = remoteConfigController;
  }

  public static void injectPermissionDeniedHelper(SyncPhoneBookFragment instance,
      PermissionDeniedPresenter permissionDeniedHelper) {
    instance.permissionDeniedHelper = permissionDeniedHelper;
  }
}
