package com.sylebex.application.attendance;

import com.sylebex.core.offering.OfferingType;

// Maps each OfferingType constant to its switch case index.
public final class OfferingSwitchMap {
  /**
   * Indexed by ordinal; constants without an entry stay 0, which no switch case matches.
   */
  public static final int[] $SwitchMap$com$sylebex$core$offering$OfferingType = new int[OfferingType.values().length];

  static {
    // Case numbers start at 1, so 0 always means the constant has no case.
    $SwitchMap$com$sylebex$core$offering$OfferingType[OfferingType.OFFERING.ordinal()] = 1;
    $SwitchMap$com$sylebex$core$offering$OfferingType[OfferingType.SEEKING.ordinal()] = 2;
  }
}
