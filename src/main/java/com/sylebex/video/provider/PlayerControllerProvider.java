/*
 * Dagger factory that returns a new CommandRelay on each get(). The factory itself is one shared
 * instance, kept in a nested holder class that is initialized on the first getInstance() call.
 */
package com.sylebex.video.provider;

import dagger.internal.Factory;

public final class PlayerControllerProvider implements Factory<CommandRelay> {
  private static final class PlayerControllerHolder {
    private static final PlayerControllerProvider instance = new PlayerControllerProvider();
  }

  public static PlayerControllerProvider getInstance() {
    return PlayerControllerProvider.PlayerControllerHolder.instance;
  }

  @Override
  public CommandRelay get() {
    return newInstance();
  }

  public static CommandRelay newInstance() {
    return new CommandRelay();
  }
}
