/*
 * Builds a table, once at class initialization, from each Status constant's ordinal to a case
 * number from 1 to 5 for use by a switch.
 */
package com.sylebex.ui.feature.injectors;

import com.sylebex.core.models.task.status.Status;

// Maps status constants to the case indices used by switch statements.
public final class StatusSwitchMap {
  /**
   * There is one slot per Status constant; a constant left unassigned stays 0 and matches no case.
   */
  public static final int[] $SwitchMap$com$sylebex$core$models$task$status$TaskStatus =
      new int[Status.values().length];

  static {
    $SwitchMap$com$sylebex$core$models$task$status$TaskStatus[Status.IN_PROGRESS.ordinal()] = 1;
    $SwitchMap$com$sylebex$core$models$task$status$TaskStatus[Status.PENDING.ordinal()] = 2;
    $SwitchMap$com$sylebex$core$models$task$status$TaskStatus[Status.FAILED.ordinal()] = 3;
    $SwitchMap$com$sylebex$core$models$task$status$TaskStatus[Status.CANCELED.ordinal()] = 4;
    $SwitchMap$com$sylebex$core$models$task$status$TaskStatus[Status.COMPLETED.ordinal()] = 5;
  }
}
