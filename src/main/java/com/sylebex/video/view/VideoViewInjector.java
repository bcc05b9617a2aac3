/*
 * Static setters that each write one dependency straight into a field of a BaseVideoPresenter: the
 * player, a VideoSource stream, a ConnectionManager, a BehaviorVideoSourceRelay, a router and two
 * command handles. Each call overwrites its field without checks, so the presenter keeps whatever
 * was assigned last.
 */
package com.sylebex.video.view;

import com.sylebex.core.models.playback.VideoSource;
import com.sylebex.core.j.AsyncProvider;
import com.sylebex.core.j.Receiver;
import com.sylebex.utils.network.ConnectionManager;
import com.sylebex.video.BasePlayer;
import com.sylebex.video.control.PlayerController;
import com.sylebex.video.provider.BehaviorVideoSourceRelay;
import com.sylebex.video.provider.CommandRelay;
import com.google.android.exoplayer2.SimpleExoPlayer;

public final class VideoViewInjector {
  public static void setPlayer(BaseVideoPresenter instance, BasePlayer<SimpleExoPlayer> context) {
    instance.videoPlayerController = context;
  }

  public static void setFeed(BaseVideoPresenter instance,
      AsyncProvider<VideoSource> videoSourceSubject) {
    instance.observerVideoSource = videoSourceSubject;
  }

  public static void setConnectivity(BaseVideoPresenter instance,
      ConnectionManager connectionStateController) {
    instance.networkStateController = connectionStateController;
  }

  /**
   * Stores the relay in the screenModeVideoSubject field.
   */
  public static void setSubtitles(BaseVideoPresenter instance, BehaviorVideoSourceRelay source) {
    instance.screenModeVideoSubject = source;
  }

  /**
   * The AsyncProvider goes to observerPlayerCommand and the Receiver to publisherPlayerCommand,
   * giving the presenter two separately typed handles on CommandRelay.Command values.
   */
  public static void setPlaybackEvents(BaseVideoPresenter instance,
      AsyncProvider<CommandRelay.Command> commandSource) {
    instance.observerPlayerCommand = commandSource;
  }

  public static void setPlayerCommandPublisher(BaseVideoPresenter instance,
      Receiver<CommandRelay.Command> commandSource) {
    instance.publisherPlayerCommand = commandSource;
  }

  public static void setRouter(BaseVideoPresenter instance, PlayerController router) {
    instance.videoPlayerRouter = router;
  }
}
