/*
 * Assigns the given ImageLoader directly to a VideoPlayerFragment's imageLoader field, with no
 * null check.
 */
package com.sylebex.video.view;

import com.sylebex.imagecore.ImageLoader;

public final class PlayerFragmentInjector {
  public static void setDispatcher(VideoPlayerFragment instance, ImageLoader glideAppImageLoader) {
    instance.imageLoader = glideAppImageLoader;
  }
}
