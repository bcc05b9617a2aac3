/*
 * Supplies DiscoverySections from the no-argument module method provideCompanyTabFactory, so this
 * factory depends only on the DiscoveryModule it was created with.
 */
package com.sylebex.data.discovery;

import com.sylebex.data.discovery.sections.DiscoverySections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryCacheModuleFactory implements Factory {
  private final DiscoveryModule module;

  public DiscoveryCacheModuleFactory(DiscoveryModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provide();
  }

  public DiscoverySections provide() {
    return provideLocalSource(module);
  }

  public static DiscoveryCacheModuleFactory create(DiscoveryModule module) {
    return new DiscoveryCacheModuleFactory(module);
  }

  public static DiscoverySections provideLocalSource(DiscoveryModule instance) {
    // A null result fails fast with a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyTabFactory());
  }
}
