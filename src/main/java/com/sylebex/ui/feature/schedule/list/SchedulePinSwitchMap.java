package com.sylebex.ui.feature.schedule.list;

import com.sylebex.view.decoration.ActionType;

// Ordinal lookup table used by switch statements over ActionType.
public final class SchedulePinSwitchMap {
    /**
     * Only PIN maps to 1. Every other ActionType stays 0, which is the default case.
     */
    public static final int[] $SwitchMap$com$sylebex$action$type$ActionType = new int[ActionType.values().length];

    static {
        $SwitchMap$com$sylebex$action$type$ActionType[ActionType.PIN.ordinal()] = 1;
    }
}
