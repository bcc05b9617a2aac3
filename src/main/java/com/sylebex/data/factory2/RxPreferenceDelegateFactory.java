package com.sylebex.data.factory2;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<RxPreferenceDelegate> {
  private final Provider<RxSharedPreferences> handlerProvider;

  public ProviderFactory(Provider<RxSharedPreferences> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  /**
   * Builds a new RxPreferenceDelegate around a freshly resolved handler on every call; nothing is
   * cached at this level.
   */
  @Override public RxPreferenceDelegate get() {
    return provideFactory(handlerProvider.get());
  }

  public static ProviderFactory create(Provider<RxSharedPreferences> handlerProvider) {
    return new ProviderFactory(handlerProvider);
  }

  public static RxPreferenceDelegate provideFactory(RxSharedPreferences handler) {
    return new RxPreferenceDelegate(handler);
  }
}
