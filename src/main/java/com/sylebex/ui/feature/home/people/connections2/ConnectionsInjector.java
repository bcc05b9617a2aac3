/*
 * Sets a DialogHelper and an ImageLoader on the ConnectionsFragment of the connections2 package, a
 * different class from the fragment of the same name in the connections package.
 */
package com.sylebex.ui.feature.home.people.connections2;

import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.common.navigation.DialogHelper;

public final class ConnectionsInjector {
    public static void injectDialogUtils(ConnectionsFragment instance, DialogHelper helper) {
        instance.dialogUtils = helper;
    }

    public static void injectImageLoader(ConnectionsFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
