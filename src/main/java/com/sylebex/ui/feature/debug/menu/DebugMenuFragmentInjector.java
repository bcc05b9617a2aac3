/*
 * Stores a DebugNavigatorImpl, the class that DebugActivityFactory builds, in the debugViewRouter
 * field of a DebugMenuFragment.
 */
package com.sylebex.ui.feature.debug.menu;

import com.sylebex.ui.feature.debug.factories.DebugNavigatorImpl;

public final class DebugMenuFragmentInjector {
    public static void injectDebugViewRouter(DebugMenuFragment debugMenuFragment, DebugNavigatorImpl debugNavigatorImpl) {
        debugMenuFragment.debugViewRouter = debugNavigatorImpl;
    }
}
