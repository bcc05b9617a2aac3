/*
 * One static setter stores a DebugNavigator in the debugRouter field of a
 * DebugHapticFeedbackFragment, null included.
 */
package com.sylebex.ui.feature.debug.hapticfeedback;

import com.sylebex.ui.feature.debug.factories.DebugNavigator;

public final class DebugHapticFeedbackFragmentInjector {
    public static void injectDebugRouter(DebugHapticFeedbackFragment debugHapticFeedbackFragment, DebugNavigator debugNavigator) {
        debugHapticFeedbackFragment.debugRouter = debugNavigator;
    }
}
