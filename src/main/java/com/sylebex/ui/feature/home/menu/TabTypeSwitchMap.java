/*
 * Turns a HomeTab constant into a switch case number: index by ordinal() to get 1 for PEOPLE, 2
 * for CHAT and 3 for SCHEDULE.
 */
package com.sylebex.ui.feature.home.menu;

// Case indices for switching over Tab constants.
public final class TabTypeSwitchMap {
    /**
     * Sized from HomeTab.values().length, so every constant has a slot; one left unassigned below
     * reads 0, the array default.
     */
    public static final int[] $SwitchMap$com$sylebex$ui$feature$home$menu$Tab = new int[HomeTab.values().length];

    static {
        $SwitchMap$com$sylebex$ui$feature$home$menu$Tab[HomeTab.PEOPLE.ordinal()] = 1;
        $SwitchMap$com$sylebex$ui$feature$home$menu$Tab[HomeTab.CHAT.ordinal()] = 2;
        $SwitchMap$com$sylebex$ui$feature$home$menu$Tab[HomeTab.SCHEDULE.ordinal()] = 3;
    }
}
