/*
 * Lookup table from an ActionType ordinal to a case number, sized to the enum: PIN maps to 1, and
 * every other slot stays 0.
 */
package com.sylebex.ui.feature.details.appearance;

import com.sylebex.view.decoration.ActionType;

public final class DetailsPinSwitchMap {
    public static final int[] $SwitchMap$com$sylebex$common$action$ActionType = new int[ActionType.values().length];

    static {
        $SwitchMap$com$sylebex$common$action$ActionType[ActionType.PIN.ordinal()] = 1;
    }
}
