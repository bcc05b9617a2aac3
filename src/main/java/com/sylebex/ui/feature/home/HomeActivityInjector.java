/*
 * Static setters that assign a fragment manager, a bottom navigation item composer, a dialog
 * helper and an image loader to HomeActivity fields, one field per method.
 */
package com.sylebex.ui.feature.home;

import androidx.fragment.app.FragmentManager;

import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.common.navigation.DialogHelper;
import com.sylebex.ui.feature.home.navigation.items.DefaultNavigationItems;

public final class HomeActivityInjector {
  public static void setFragmentManager(HomeActivity activity, FragmentManager fragmentManager) {
    activity.fragmentManager = fragmentManager;
  }

  public static void setBottomNavigationItemComposer(HomeActivity activity, DefaultNavigationItems bottomNavigationItemComposer) {
    activity.bottomNavigationItemComposer = bottomNavigationItemComposer;
  }

  /**
   * Writes the dialog helper into the activity's dialogUtils field.
   */
  public static void setDialogHelper(HomeActivity activity, DialogHelper dialogUtils) {
    activity.dialogUtils = dialogUtils;
  }

  /**
   * Writes into appImageLoader without a null check, so a null argument is stored as is.
   */
  public static void setAppImageLoader(HomeActivity activity, ImageLoader appImageLoader) {
    activity.appImageLoader = appImageLoader;
  }
}
