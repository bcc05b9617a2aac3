/*
 * Assigns an ImageLoader to a SimilarAttendancesFragment's imageLoader field, overwriting any
 * prior one.
 */
package com.sylebex.ui.feature.similarattendances;

import com.sylebex.imagecore.ImageLoader;

public final class DetailsItemInjector {
  public static void injectNavigator(SimilarAttendancesFragment component, ImageLoader imageLoader) {
    component.imageLoader = imageLoader;
  }
}
