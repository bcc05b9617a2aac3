/*
 * Plays haptic feedback on a view, a virtual-key tap by default, even when the user has turned
 * haptic feedback off system-wide.
 */
package com.sylebex.utils

import android.view.HapticFeedbackConstants
import android.view.View

fun View.hapticFeedback(
    feedbackConstant: Int = HapticFeedbackConstants.VIRTUAL_KEY
) {
    performHapticFeedback(feedbackConstant, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
}
