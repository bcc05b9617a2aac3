/*
 * Supplies a new JobControllerRegistry built around a RemoteConfigController that is fetched from
 * its provider on every get, so each call constructs a fresh registry.
 */
package com.sylebex.features.background.delegate;

import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<JobControllerRegistry> {
  private final Provider<RemoteConfigController> settingsProvider;

  public RepositoryFactory(Provider<RemoteConfigController> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public JobControllerRegistry get() {
    return config();
  }

  public JobControllerRegistry config() {
    // This resolves to the static create overload that takes a RemoteConfigController, not the one
    // that takes a Provider, because the argument is the resolved value.
    return create(settingsProvider.get());
  }

  public static RepositoryFactory create(Provider<RemoteConfigController> settingsProvider) {
    return new RepositoryFactory(settingsProvider);
  }

  public static JobControllerRegistry create(RemoteConfigController settings) {
    return new JobControllerRegistry(settings);
  }
}
