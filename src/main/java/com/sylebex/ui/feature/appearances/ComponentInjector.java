/*
 * Gives an AppearancesFragment its ImageLoader by direct field assignment, replacing any earlier
 * value without checks.
 */
package com.sylebex.ui.feature.appearances;

import com.sylebex.imagecore.ImageLoader;

public final class ComponentInjector {
  public static void injectNavigator(AppearancesFragment component, ImageLoader imageLoader) {
    component.imageLoader = imageLoader;
  }
}
