package com.sylebex.features.cache;

import dagger.internal.Factory;

/**
 * Has no state, so create() returns one shared factory while get() still makes a new fetcher.
 */
public final class ServiceFactory implements Factory<StubFileFetcher> {
  @Override
  public StubFileFetcher get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubFileFetcher newInstance() {
    return new StubFileFetcher();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
