/*
 * Maps each EmptyState constant's ordinal to a small case number, so a switch on an EmptyState
 * value can index this array and branch on the number it finds. The static initializer fills the
 * table once, when the class is first loaded, so every read sees it complete.
 */
package com.sylebex.utils;

import com.sylebex.emptystate.EmptyState;

// Ordinal lookup table used by switch statements over EmptyStateType.
public final class ScreenTypeSwitchMap {
  /**
   * The array is sized by EmptyState.values().length, so every ordinal is a valid index. Any
   * constant not assigned below keeps the default 0, which matches none of the numbers 1 to 17
   * used here.
   */
  public static final int[] $SwitchMap$com$sylebex$emptystate$EmptyStateType =
      new int[EmptyState.values().length];

  static {
    // Case numbers follow the order of these lines, not the ordinals. For example, if
    // BLOCKED_USERS had ordinal 5, slot 5 would hold 1. Reordering the enum moves only the slots,
    // not the numbers.
    $SwitchMap$com$sylebex$emptystate$EmptyStateType[EmptyState.BLOCKED_USERS.ordinal()] = 1;
    $SwitchMap$com$sylebex$emptystate$EmptyStateType[EmptyState.MY_CONNECTIONS.ordinal()] = 2;
    $SwitchMap$com$sylebex$emptystate$EmptyStateType[EmptyState.SEARCH_NO_RESULTS.ordinal()] = 3;
    $SwitchMap$com$sylebex$emptystate$EmptyStateType[EmptyState.PERSONAL_SCHEDULE.ordinal()] = 4;
    $SwitchMap$com$sylebex$emptystate$EmptyStateType[EmptyState.CONFERENCE_SCHEDULE.ordinal()] = 5;
    $SwitchMap$com$sylebex$emptystate$EmptyStateType[EmptyState.NOTIFICATIONS.ordinal()] = 6;
    $SwitchMap$com$sylebex$emptystate$EmptyStateType[EmptyState.TRENDING_PARTNER_STARTUP_COMPANIES.ordinal()] = 7;
    $SwitchMap$com$sylebex$emptystate$EmptyStateType[EmptyState.ATTENDEES_LIST.ordinal()] = 8;
    $SwitchMap$com$sylebex$emptystate$EmptyStateType[EmptyState.PERKS.ordinal()] = 9;
    $SwitchMap$com$sylebex$emptystate$EmptyStateType[EmptyState.CHAT_DISABLED.ordinal()] = 10;
    $SwitchMap$com$sylebex$emptystate$EmptyStateType[EmptyState.CHAT_EMPTY.ordinal()] = 11;
    $SwitchMap$com$sylebex$emptystate$EmptyStateType[EmptyState.CHAT_CHANNEL_SEARCH.ordinal()] = 12;
    $SwitchMap$com$sylebex$emptystate$EmptyStateType[EmptyState.CHAT_ERROR.ordinal()] = 13;
    $SwitchMap$com$sylebex$emptystate$EmptyStateType[EmptyState.MY_MEETINGS.ordinal()] = 14;
    $SwitchMap$com$sylebex$emptystate$EmptyStateType[EmptyState.TIMESLOTS.ordinal()] = 15;
    $SwitchMap$com$sylebex$emptystate$EmptyStateType[EmptyState.SEARCH_INITIAL_STATE.ordinal()] = 16;
    $SwitchMap$com$sylebex$emptystate$EmptyStateType[EmptyState.CALENDAR_EVENT_ATTENDANCE_SEARCH.ordinal()] = 17;
  }
}
