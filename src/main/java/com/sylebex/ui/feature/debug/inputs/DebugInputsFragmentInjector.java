/*
 * Writes the given DebugNavigator into a DebugInputsFragment's debugRouter field, with no checks.
 */
package com.sylebex.ui.feature.debug.inputs;

import com.sylebex.ui.feature.debug.factories.DebugNavigator;

public final class DebugInputsFragmentInjector {
    public static void injectDebugRouter(DebugInputsFragment debugInputsFragment, DebugNavigator debugNavigator) {
        debugInputsFragment.debugRouter = debugNavigator;
    }
}
