/*
 * Maps each SessionDisposer.DisposerState ordinal to a case number so that switch code can branch
 * on the state.
 */
package com.sylebex.ui.feature.logout;

import com.sylebex.data.session.SessionDisposer;

public final class LogoutSwitchMap {
  /**
   * The array is sized to the enum's value count. STARTING, END and ERROR get 1, 2 and 3, and any
   * other state keeps the default 0.
   */
  public static final int[] $SwitchMap$com$sylebex$data$session$SessionDisposer$State =
      new int[SessionDisposer.DisposerState.values().length];

  static {
    $SwitchMap$com$sylebex$data$session$SessionDisposer$State[SessionDisposer.DisposerState.STARTING.ordinal()] = 1;
    $SwitchMap$com$sylebex$data$session$SessionDisposer$State[SessionDisposer.DisposerState.END.ordinal()] = 2;
    $SwitchMap$com$sylebex$data$session$SessionDisposer$State[SessionDisposer.DisposerState.ERROR.ordinal()] = 3;
  }
}
