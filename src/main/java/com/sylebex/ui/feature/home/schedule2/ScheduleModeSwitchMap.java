/*
 * Maps a StageType constant to a switch case number through its ordinal: ALL gives 1, TRACK 2 and
 * NOW_AND_NEXT 3. The array length follows StageType.values(), so each constant has a slot, and
 * one left unassigned reads 0.
 */
package com.sylebex.ui.feature.home.schedule2;

import com.sylebex.core.models.agenda.StageType;

// Case indices for switching over ScheduleMode constants.
public final class ScheduleModeSwitchMap {
    public static final int[] $SwitchMap$com$sylebex$core$models$schedule$ScheduleMode = new int[StageType.values().length];

    static {
        $SwitchMap$com$sylebex$core$models$schedule$ScheduleMode[StageType.ALL.ordinal()] = 1;
        $SwitchMap$com$sylebex$core$models$schedule$ScheduleMode[StageType.TRACK.ordinal()] = 2;
        $SwitchMap$com$sylebex$core$models$schedule$ScheduleMode[StageType.NOW_AND_NEXT.ordinal()] = 3;
    }
}
