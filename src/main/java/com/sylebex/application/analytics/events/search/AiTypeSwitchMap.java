package com.sylebex.application.analytics.events.search;

import com.sylebex.core.models.item.ItemType;

// Maps each ItemType constant to its switch case index.
public final class AiTypeSwitchMap {
  /**
   * Only ATTENDANCE, APPEARANCE and TIMESLOT get case numbers; every other ItemType stays 0 and
   * matches no case.
   */
  public static final int[] $SwitchMap$com$sylebex$core$models$item$ItemType = new int[ItemType.values().length];

  static {
    $SwitchMap$com$sylebex$core$models$item$ItemType[ItemType.ATTENDANCE.ordinal()] = 1;
    $SwitchMap$com$sylebex$core$models$item$ItemType[ItemType.APPEARANCE.ordinal()] = 2;
    $SwitchMap$com$sylebex$core$models$item$ItemType[ItemType.TIMESLOT.ordinal()] = 3;
  }
}
