/*
 * Shared factory, obtained via getInstance(), that builds a fresh PublishVideoSourceRelay on each
 * request. Because every get() allocates, two injections produce two independent relays.
 */
package com.sylebex.video.provider;

import dagger.internal.Factory;

public final class PublishVideoSourceRelayFactory implements Factory<PublishVideoSourceRelay> {
  private static final class InstanceHolder {
    private static final PublishVideoSourceRelayFactory instance = new PublishVideoSourceRelayFactory();
  }

  public static PublishVideoSourceRelayFactory getInstance() {
    return InstanceHolder.instance;
  }

  @Override
  public PublishVideoSourceRelay get() {
    return newInstance();
  }

  public static PublishVideoSourceRelay newInstance() {
    return new PublishVideoSourceRelay();
  }
}
