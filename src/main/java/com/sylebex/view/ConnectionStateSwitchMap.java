/*
 * Table indexed by ConnectionState ordinal that gives switch case numbers: CONNECTED maps to 1 and
 * DISCONNECTED to 2, and any other constant stays 0. It is filled once, when the class loads.
 */
package com.sylebex.view;

import com.sylebex.utils.network.ConnectionState;

// Ordinal lookup table used by switch statements over ConnectionState.
public final class ConnectionStateSwitchMap {
  public static final int[] $SwitchMap$com$sylebex$utils$network$ConnectionState =
      new int[ConnectionState.values().length];

  static {
    $SwitchMap$com$sylebex$utils$network$ConnectionState[ConnectionState.CONNECTED.ordinal()] = 1;
    $SwitchMap$com$sylebex$utils$network$ConnectionState[ConnectionState.DISCONNECTED.ordinal()] = 2;
  }
}
