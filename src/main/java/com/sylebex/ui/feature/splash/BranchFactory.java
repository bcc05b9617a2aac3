/*
 * Dagger Factory that yields the Branch held by a BranchProvider. When getBranch returns null,
 * checkNotNullFromProvides throws a NullPointerException instead of passing the null on.
 */
package com.sylebex.ui.feature.splash;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.branch.referral.Branch;

public final class BranchFactory implements Factory {
  private final BranchProvider module;

  public BranchFactory(BranchProvider module) {
    this.module = module;
  }

  public Object b() {
    // b only forwards to get, so both paths go through provideBranch.
    return get();
  }

  public Branch get() {
    return provideBranch(module);
  }

  public static BranchFactory create(BranchProvider module) {
    return new BranchFactory(module);
  }

  public static Branch provideBranch(BranchProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBranch());
  }
}
