package com.sylebex.features.login;

import com.sylebex.core.models.social.NetworkType;

/**
 * Ordinal lookup table used by switches over {@link NetworkType}.
 */
public final class GitHubSwitchMap {
  /**
   * Sized to every NetworkType constant. Only GITHUB's ordinal holds 1; all other entries stay 0
   * and fall to the switch default.
   */
  public static final int[] $SwitchMap$com$sylebex$core$models$user$social$NetworkType =
      new int[NetworkType.values().length];

  static {
    $SwitchMap$com$sylebex$core$models$user$social$NetworkType[NetworkType.GITHUB.ordinal()] = 1;
  }
}
