/*
 * Maps SearchScope ordinals to case numbers 1 to 3 in a table filled once when the class
 * initializes.
 */
package com.sylebex.application.analytics.events.search;

import com.sylebex.core.models.search.SearchScope;

// Maps each ItemType constant to its switch case index.
public final class AiTypeSwitchMap {
  /**
   * Has one slot per SearchScope constant; slots not assigned below read 0, while for example the
   * TIMESLOT slot holds 3.
   */
  public static final int[] $SwitchMap$com$sylebex$core$models$item$ItemType = new int[SearchScope.values().length];

  static {
    $SwitchMap$com$sylebex$core$models$item$ItemType[SearchScope.ATTENDANCE.ordinal()] = 1;
    $SwitchMap$com$sylebex$core$models$item$ItemType[SearchScope.APPEARANCE.ordinal()] = 2;
    $SwitchMap$com$sylebex$core$models$item$ItemType[SearchScope.TIMESLOT.ordinal()] = 3;
  }
}
