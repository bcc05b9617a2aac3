/*
 * Static setters that write a BasePlayer<SimpleExoPlayer> and an ImageLoader directly into fields
 * of a VideoPlayerService. They do no checks, so a null argument leaves that field null.
 */
package com.sylebex.video.exo.service;

import com.sylebex.imagecore.ImageLoader;
import com.sylebex.video.BasePlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;

public final class PlayerServiceInjector {
  public static void setDispatcher(VideoPlayerService instance, BasePlayer<SimpleExoPlayer> manager) {
    instance.videoPlayerController = manager;
  }

  public static void setImageLoader(VideoPlayerService instance, ImageLoader glideAppImageLoader) {
    instance.appImageLoader = glideAppImageLoader;
  }
}
