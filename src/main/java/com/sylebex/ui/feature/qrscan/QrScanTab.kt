/*
 * Defines the QR screen tabs; each has a title string, and declaration order gives pager
 * positions.
 */
package com.sylebex.ui.feature.qrscan

import androidx.annotation.StringRes
import com.collision.R

enum class QrScanTab(@StringRes val tabTitle: Int) {
    QR_SCAN(R.string.qr_scan_scan_tab_title),
    MY_QR_CODE(R.string.qr_scan_my_code_tab_title);
}
