package com.sylebex.ui.feature.injectors;

import com.sylebex.core.models.task.status.TaskStatus;

// Maps status constants to the case indices used by switch statements.
public final class StatusSwitchMap {
  /**
   * Slots are indexed by ordinal, and statuses not listed stay 0. Indices follow listing order, so
   * FAILED maps to 3 whatever its ordinal.
   */
  public static final int[] $SwitchMap$com$sylebex$core$models$task$status$TaskStatus =
      new int[TaskStatus.values().length];

  static {
    $SwitchMap$com$sylebex$core$models$task$status$TaskStatus[TaskStatus.IN_PROGRESS.ordinal()] = 1;
    $SwitchMap$com$sylebex$core$models$task$status$TaskStatus[TaskStatus.PENDING.ordinal()] = 2;
    $SwitchMap$com$sylebex$core$models$task$status$TaskStatus[TaskStatus.FAILED.ordinal()] = 3;
    $SwitchMap$com$sylebex$core$models$task$status$TaskStatus[TaskStatus.CANCELED.ordinal()] = 4;
    $SwitchMap$com$sylebex$core$models$task$status$TaskStatus[TaskStatus.COMPLETED.ordinal()] = 5;
  }
}
