/*
 * Maps ScreenEvents.MeetingEventType ordinals to case numbers, Create to 1 and Edit to 2, in a
 * table filled once at class initialization.
 */
package com.sylebex.application.analytics.screen;

// Maps each ScreenEvents.EditMode constant to its switch case index.
public final class EditModeSwitchMap {
  /**
   * One slot per MeetingEventType constant; any constant other than Create and Edit reads 0.
   */
  public static final int[] $SwitchMap$com$sylebex$application$analytics$events$screen$ScreenEvents$EditMode = new int[ScreenEvents.MeetingEventType.values().length];

  static {
    $SwitchMap$com$sylebex$application$analytics$events$screen$ScreenEvents$EditMode[ScreenEvents.MeetingEventType.Create.ordinal()] = 1;
    $SwitchMap$com$sylebex$application$analytics$events$screen$ScreenEvents$EditMode[ScreenEvents.MeetingEventType.Edit.ordinal()] = 2;
  }
}
