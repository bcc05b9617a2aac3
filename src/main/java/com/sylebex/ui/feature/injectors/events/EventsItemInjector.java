/*
 * Stores the given PermissionDeniedPresenter in a PhonebookCtaFragment's permissionDeniedHelper
 * field, replacing any earlier value without checks.
 */
package com.sylebex.ui.feature.injectors.events;

import com.sylebex.ui.feature.helper.PermissionDeniedPresenter;

public final class EventsItemInjector {
  public static void injectEventBinding(PhonebookCtaFragment component,
      PermissionDeniedPresenter permissionDeniedHelper) {
    component.permissionDeniedHelper = permissionDeniedHelper;
  }
}
