/*
 * Lookup table from a DetailsType ordinal to a fixed case number, with one slot per enum constant.
 */
package com.sylebex.ui.feature.details;

import com.sylebex.ui.deeplink.DetailsType;

public final class DetailsTypeSwitchMap {
    public static final int[] $SwitchMap$com$sylebex$ui$model$DetailsType = new int[DetailsType.values().length];

    static {
        // ATTENDANCE through ME get 1 to 4 in order, and any constant not listed here keeps the
        // default 0.
        $SwitchMap$com$sylebex$ui$model$DetailsType[DetailsType.ATTENDANCE.ordinal()] = 1;
        $SwitchMap$com$sylebex$ui$model$DetailsType[DetailsType.APPEARANCE.ordinal()] = 2;
        $SwitchMap$com$sylebex$ui$model$DetailsType[DetailsType.TIMESLOT.ordinal()] = 3;
        $SwitchMap$com$sylebex$ui$model$DetailsType[DetailsType.ME.ordinal()] = 4;
    }
}
