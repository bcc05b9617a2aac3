package com.sylebex.ui.feature.splash;

import dagger.a.j;

/**
 * Holds no cached value, so every get() calls the module's getBranch() again.
 */
public final class BranchFactory implements dagger.a.d_2 {
  private final BranchProvider module;

  public BranchFactory(BranchProvider module) {
    this.module = module;
  }

  /**
   * Untyped entry point that returns exactly what get() returns.
   */
  @Override
  public Object b() {
    return get();
  }

  public io.branch.referral.c_2 get() {
    return provideBranch(module);
  }

  public static BranchFactory create(BranchProvider module) {
    return new BranchFactory(module);
  }

  public static io.branch.referral.c_2 provideBranch(BranchProvider instance) {
    return j.b(instance.getBranch());
  }
}
