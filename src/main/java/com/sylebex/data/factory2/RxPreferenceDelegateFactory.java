/*
 * Creates a new RxPreferenceDelegate around the RxSharedPreferences taken from the injected
 * provider, and get() and the static provideFactory share one construction path.
 */
package com.sylebex.data.factory2;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxPreferenceDelegateFactory implements Factory<RxPreferenceDelegate> {
  /**
   * This is read only inside get(), so the RxSharedPreferences is resolved at each request rather
   * than at construction.
   */
  private final Provider<RxSharedPreferences> handlerProvider;

  public RxPreferenceDelegateFactory(Provider<RxSharedPreferences> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override public RxPreferenceDelegate get() {
    return provideFactory(handlerProvider.get());
  }

  public static RxPreferenceDelegateFactory create(Provider<RxSharedPreferences> handlerProvider) {
    return new RxPreferenceDelegateFactory(handlerProvider);
  }

  /**
   * The handler goes straight to the constructor with no null check.
   */
  public static RxPreferenceDelegate provideFactory(RxSharedPreferences handler) {
    return new RxPreferenceDelegate(handler);
  }
}
