/*
 * Maps SearchFilterType ordinals to case numbers 1 to 3 in a table filled once at class
 * initialization.
 */
package com.sylebex.application.analytics.events.filter;

import com.sylebex.ui.feature.search.filter.maps.SearchFilterType;

// Maps each FilterCategory constant to its switch case index.
public final class FilterSwitchMap {
  /**
   * Sized by SearchFilterType.values().length so every ordinal is a valid index; slots not set
   * below keep Java's default 0, while for example the ATTENDANCE slot holds 1.
   */
  public static final int[] $SwitchMap$com$sylebex$ui$feature$search$filter$category$FilterCategory = new int[SearchFilterType.values().length];

  static {
    $SwitchMap$com$sylebex$ui$feature$search$filter$category$FilterCategory[SearchFilterType.ATTENDANCE.ordinal()] = 1;
    $SwitchMap$com$sylebex$ui$feature$search$filter$category$FilterCategory[SearchFilterType.APPEARANCE.ordinal()] = 2;
    $SwitchMap$com$sylebex$ui$feature$search$filter$category$FilterCategory[SearchFilterType.SCHEDULE.ordinal()] = 3;
  }
}
