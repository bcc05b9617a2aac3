/*
 * Supplies a new AndroidJobScheduler for the Context fetched on each get; the static
 * provideStorage does the same for a caller that already holds a Context.
 */
package com.sylebex.features.background.scheduling;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageFactory implements Factory<AndroidJobScheduler> {
  private final Provider<Context> contextProvider;

  public StorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidJobScheduler get() {
    return storage();
  }

  public AndroidJobScheduler storage() {
    // Nothing is cached: two get calls give two schedulers, even when the Context is the same.
    return provideStorage(contextProvider.get());
  }

  public static StorageFactory create(Provider<Context> contextProvider) {
    return new StorageFactory(contextProvider);
  }

  public static AndroidJobScheduler provideStorage(Context context) {
    return new AndroidJobScheduler(context);
  }
}
