/*
 * Supplies BranchInitializer objects that need no dependencies. create hands back a single factory
 * kept in a holder class, and get delegates to newInstance, creating a new initializer each time.
 */
package com.sylebex.application.injection.factories;

import dagger.internal.Factory;

public final class FeatureFactory implements Factory<BranchInitializer> {
  @Override
  public BranchInitializer get() {
    return newInstance();
  }

  public static FeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BranchInitializer newInstance() {
    return new BranchInitializer();
  }

  private static final class InstanceHolder {
    private static final FeatureFactory INSTANCE = new FeatureFactory();
  }
}
