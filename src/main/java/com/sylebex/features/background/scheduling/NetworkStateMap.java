/*
 * Holds a table indexed by NetworkType ordinal that maps CONNECTED, METERED, UNMETERED and
 * NOT_ROAMING to case numbers 1 through 4.
 */
package com.sylebex.features.background.scheduling;

import com.sylebex.domain.jobs.scheduling.constraints.NetworkType;

// Ordinal lookup table used when switching over network constraints.
public final class NetworkStateMap {
  /**
   * The array is sized from NetworkType.values().length, so any constant not assigned below keeps
   * the default value 0.
   */
  public static final int[] $SwitchMap$com$sylebex$domain$jobs$config$constraint$NetworkType = new int[NetworkType.values().length];

  static {
    $SwitchMap$com$sylebex$domain$jobs$config$constraint$NetworkType[NetworkType.CONNECTED.ordinal()] = 1;
    $SwitchMap$com$sylebex$domain$jobs$config$constraint$NetworkType[NetworkType.METERED.ordinal()] = 2;
    $SwitchMap$com$sylebex$domain$jobs$config$constraint$NetworkType[NetworkType.UNMETERED.ordinal()] = 3;
    $SwitchMap$com$sylebex$domain$jobs$config$constraint$NetworkType[NetworkType.NOT_ROAMING.ordinal()] = 4;
  }
}
