/*
 * Dependency-free Dagger factory that returns a brand-new BehaviorVideoSourceRelay on every get().
 * The factory itself is one shared instance reached through getInstance().
 */
package com.sylebex.video.provider;

import dagger.internal.Factory;

public final class BehaviorVideoSourceRelayFactory implements Factory<BehaviorVideoSourceRelay> {
  /**
   * The holder class delays creating the shared factory until getInstance() first touches it. JVM
   * class initialization runs that creation only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final BehaviorVideoSourceRelayFactory instance = new BehaviorVideoSourceRelayFactory();
  }

  public static BehaviorVideoSourceRelayFactory getInstance() {
    return BehaviorVideoSourceRelayFactory.InstanceHolder.instance;
  }

  @Override
  public BehaviorVideoSourceRelay get() {
    return newInstance();
  }

  public static BehaviorVideoSourceRelay newInstance() {
    return new BehaviorVideoSourceRelay();
  }
}
