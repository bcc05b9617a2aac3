/*
 * Gives a PerkListFragment its ImageLoader and DialogHelper by writing each into a field. Either
 * setter may run first, and each one overwrites its field without a null check.
 */
package com.sylebex.ui.feature.perks;

import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.common.navigation.DialogHelper;

public final class PerksViewInjector {
    public static void injectImageLoader(final PerkListFragment perkListFragment, final ImageLoader imageLoader) {
        perkListFragment.imageLoader = imageLoader;
    }

    public static void injectDialogUtils(final PerkListFragment perkListFragment, final DialogHelper dialogUtils) {
        perkListFragment.dialogUtils = dialogUtils;
    }
}
