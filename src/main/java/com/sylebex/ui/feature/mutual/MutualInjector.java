/*
 * Sets a MutualConnectionsFragment's appImageLoader field to the given ImageLoader.
 */
package com.sylebex.ui.feature.mutual;

import com.sylebex.imagecore.ImageLoader;

public final class MutualInjector {
  public static void injectEvents(MutualConnectionsFragment instance, ImageLoader imageLoader) {
    instance.appImageLoader = imageLoader;
  }
}
