package com.sylebex.data.factory2;

import com.b.a.a.h;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<RxPreferenceDelegate> {
  private final Provider<h> handlerProvider;

  public ProviderFactory(Provider<h> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  /**
   * Builds a new RxPreferenceDelegate around a freshly resolved handler on every call; nothing is
   * cached at this level.
   */
  @Override public RxPreferenceDelegate get() {
    return provideFactory(handlerProvider.get());
  }

  public static ProviderFactory create(Provider<h> handlerProvider) {
    return new ProviderFactory(handlerProvider);
  }

  public static RxPreferenceDelegate provideFactory(h handler) {
    return new RxPreferenceDelegate(handler);
  }
}
