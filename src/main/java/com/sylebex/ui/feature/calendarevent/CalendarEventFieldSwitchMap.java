/*
 * Holds a lookup table, filled once when the class is initialized, that turns a CalendarEventField
 * constant into a small positive case number so a switch can branch on the field.
 */
package com.sylebex.ui.feature.calendarevent;

// Maps validation error constants to the case indices used by switch statements.
public final class CalendarEventFieldSwitchMap {
  /**
   * The array is sized by CalendarEventField.values().length, so it has one slot per constant; a
   * constant not assigned below keeps the default 0, which matches no case.
   */
  public static final int[] $SwitchMap$com$sylebex$ui$feature$calendarevent$CalendarEventValidationError =
      new int[CalendarEventField.values().length];

  static {
    // Indexing by ordinal() ties each slot to the constant itself rather than its position, so
    // TITLE maps to case 1 wherever it is declared.
    $SwitchMap$com$sylebex$ui$feature$calendarevent$CalendarEventValidationError[CalendarEventField.TITLE.ordinal()] = 1;
    $SwitchMap$com$sylebex$ui$feature$calendarevent$CalendarEventValidationError[CalendarEventField.DATE.ordinal()] = 2;
    $SwitchMap$com$sylebex$ui$feature$calendarevent$CalendarEventValidationError[CalendarEventField.START_DATA_TIME.ordinal()] = 3;
    $SwitchMap$com$sylebex$ui$feature$calendarevent$CalendarEventValidationError[CalendarEventField.END_DATA_TIME.ordinal()] = 4;
    $SwitchMap$com$sylebex$ui$feature$calendarevent$CalendarEventValidationError[CalendarEventField.WHERE.ordinal()] = 5;
    $SwitchMap$com$sylebex$ui$feature$calendarevent$CalendarEventValidationError[CalendarEventField.INVALID_START_DATE.ordinal()] = 6;
    $SwitchMap$com$sylebex$ui$feature$calendarevent$CalendarEventValidationError[CalendarEventField.END_DATE_BEFORE_START_DATE.ordinal()] = 7;
  }
}
