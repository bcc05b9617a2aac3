/*
 * Maps a WidthType constant to a switch case number by ordinal: FULL gives 1, THIRD gives 2, and a
 * constant not assigned below keeps 0.
 */
package com.sylebex.ui.feature.home.schedule2;

import com.sylebex.core.models.agenda.WidthType;

// Case indices for switching over ItemSpan constants.
public final class ModelTypeSwitchMap {
    public static final int[] $SwitchMap$com$sylebex$core$models$schedule$ItemSpan = new int[WidthType.values().length];

    static {
        $SwitchMap$com$sylebex$core$models$schedule$ItemSpan[WidthType.FULL.ordinal()] = 1;
        $SwitchMap$com$sylebex$core$models$schedule$ItemSpan[WidthType.THIRD.ordinal()] = 2;
    }
}
