/*
 * Maps MessageAction.ActionType ordinals to the int case labels 1 to 3 for MARK_AS_READ, READ and
 * RECEIVED; any other action type keeps the default of 0 and matches none of them.
 */
package com.sylebex.chat.messaging;

import com.sylebex.core.models.channel.MessageAction;

public final class ReadStatusSwitchMap {
  // Maps each read status's ordinal to its case index.
  public static final int[] READ_STATUS_CASES = new int[MessageAction.ActionType.values().length];

  static {
    READ_STATUS_CASES[MessageAction.ActionType.MARK_AS_READ.ordinal()] = 1;
    READ_STATUS_CASES[MessageAction.ActionType.READ.ordinal()] = 2;
    READ_STATUS_CASES[MessageAction.ActionType.RECEIVED.ordinal()] = 3;
  }
}
