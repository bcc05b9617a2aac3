package com.sylebex.ui.feature.qrscan;

// Ordinal lookup table used by switch statements over QrScanMode.
public final class QrScanModeSwitchMap {
    /**
     * Sized from values(), so every ordinal fits. A constant not listed keeps 0, which the switch
     * treats as its default case.
     */
    public static final int[] $SwitchMap$com$sylebex$ui$feature$qrscan$QrScanMode = new int[QrScanTab.values().length];

    static {
        $SwitchMap$com$sylebex$ui$feature$qrscan$QrScanMode[QrScanTab.QR_SCAN.ordinal()] = 1;
        $SwitchMap$com$sylebex$ui$feature$qrscan$QrScanMode[QrScanTab.MY_QR_CODE.ordinal()] = 2;
    }
}
