/*
 * Maps ListingIntent ordinals to case numbers, OFFERING to 1 and SEEKING to 2, in a table filled
 * once at class initialization.
 */
package com.sylebex.application.attendance;

import com.sylebex.core.themefilter.ListingIntent;

// Maps each OfferingType constant to its switch case index.
public final class OfferingSwitchMap {
  /**
   * One slot per ListingIntent constant; slots not assigned below read 0.
   */
  public static final int[] $SwitchMap$com$sylebex$core$offering$OfferingType = new int[ListingIntent.values().length];

  static {
    $SwitchMap$com$sylebex$core$offering$OfferingType[ListingIntent.OFFERING.ordinal()] = 1;
    $SwitchMap$com$sylebex$core$offering$OfferingType[ListingIntent.SEEKING.ordinal()] = 2;
  }
}
