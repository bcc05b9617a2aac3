/*
 * Gives each of the three QrValidity results a fixed case number, indexed by the constant's
 * ordinal: 1 for a valid URL, 2 for a valid pattern and 3 for invalid.
 */
package com.sylebex.ui.feature.qrscan.scan;

import com.sylebex.ui.common.navigation.QrCodeHelper;

// Ordinal lookup table used by switch statements over QrCodeHelper.ScanResultType.
public final class ScanResultSwitchMap {
    /**
     * The array has one slot per QrValidity constant, and any constant not set below keeps the
     * default value 0.
     */
    public static final int[] $SwitchMap$com$sylebex$ui$common$navigation$QrCodeHelper$ScanResultType = new int[QrCodeHelper.QrValidity.values().length];

    static {
        $SwitchMap$com$sylebex$ui$common$navigation$QrCodeHelper$ScanResultType[QrCodeHelper.QrValidity.QR_URL_VALID.ordinal()] = 1;
        $SwitchMap$com$sylebex$ui$common$navigation$QrCodeHelper$ScanResultType[QrCodeHelper.QrValidity.QR_PATTERN_VALID.ordinal()] = 2;
        $SwitchMap$com$sylebex$ui$common$navigation$QrCodeHelper$ScanResultType[QrCodeHelper.QrValidity.QR_INVALID.ordinal()] = 3;
    }
}
