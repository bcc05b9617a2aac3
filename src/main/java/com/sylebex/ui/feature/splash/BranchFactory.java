package com.sylebex.ui.feature.splash;

import dagger.internal.Preconditions;

/**
 * Holds no cached value, so every get() calls the module's getBranch() again.
 */
public final class BranchFactory implements dagger.internal.Factory {
  private final BranchProvider module;

  public BranchFactory(BranchProvider module) {
    this.module = module;
  }

  /**
   * Untyped entry point that returns exactly what get() returns.
   */
  public Object b() {
    return get();
  }

  public io.branch.referral.Branch get() {
    return provideBranch(module);
  }

  public static BranchFactory create(BranchProvider module) {
    return new BranchFactory(module);
  }

  public static io.branch.referral.Branch provideBranch(BranchProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBranch());
  }
}
