/*
 * Holds a single static setter that writes a DebugNavigator into a DebugButtonWithLoaderFragment's
 * debugRouter field, storing the argument as given, null included.
 */
package com.sylebex.ui.feature.debug.buttonwithloader;

import com.sylebex.ui.feature.debug.factories.DebugNavigator;

public final class DebugButtonWithLoaderFragmentInjector {
    public static void injectDebugRouter(DebugButtonWithLoaderFragment debugButtonWithLoaderFragment, DebugNavigator debugNavigator) {
        debugButtonWithLoaderFragment.debugRouter = debugNavigator;
    }
}
