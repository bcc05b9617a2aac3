package com.sylebex.video.provider;

import dagger.internal.Factory;

public final class PlayerServiceProvider implements Factory<BehaviorVideoSourceRelay> {
  private static final class PlayerServiceHolder {
    private static final PlayerServiceProvider instance = new PlayerServiceProvider();
  }

  public static PlayerServiceProvider getInstance() {
    return PlayerServiceProvider.PlayerServiceHolder.instance;
  }

  @Override
  public BehaviorVideoSourceRelay get() {
    // Only the factory is shared. Each call returns a new BehaviorVideoSourceRelay, so two calls
    // never yield the same relay.
    return newInstance();
  }

  public static BehaviorVideoSourceRelay newInstance() {
    return new BehaviorVideoSourceRelay();
  }
}
