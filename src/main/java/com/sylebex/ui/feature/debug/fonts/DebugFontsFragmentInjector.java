/*
 * Writes the given DebugNavigator into a DebugFontsFragment's debugRouter field, unchecked.
 */
package com.sylebex.ui.feature.debug.fonts;

import com.sylebex.ui.feature.debug.factories.DebugNavigator;

public final class DebugFontsFragmentInjector {
    public static void injectDebugRouter(DebugFontsFragment debugFontsFragment, DebugNavigator debugNavigator) {
        debugFontsFragment.debugRouter = debugNavigator;
    }
}
