package com.sylebex.ui.feature.connections.injection;

import com.sylebex.view.decoration.ActionType;

// Maps contact action constants to the case indices used by switch statements.
public final class ContactActionSwitchMap {
  /**
   * Only approve and reject get case indices, 1 and 2. Every other ContactAction keeps 0 and
   * matches neither.
   */
  public static final int[] $SwitchMap$com$sylebex$actions$contact$ContactAction =
      new int[ActionType.values().length];

  static {
    $SwitchMap$com$sylebex$actions$contact$ContactAction[ActionType.CONTACT_APPROVE.ordinal()] = 1;
    $SwitchMap$com$sylebex$actions$contact$ContactAction[ActionType.CONTACT_REJECT.ordinal()] = 2;
  }
}
