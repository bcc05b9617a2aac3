/*
 * Assigns the given ImageLoader to a BlocksFragment's imageLoader field, replacing any earlier
 * value without checks.
 */
package com.sylebex.ui.feature.blocks;

import com.sylebex.imagecore.ImageLoader;

public final class BlockItemInjector {
  public static void injectNavigator(BlocksFragment component, ImageLoader imageLoader) {
    component.imageLoader = imageLoader;
  }
}
