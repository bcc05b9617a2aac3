/*
 * Writes an ImageLoader directly into a MutualConnectionsView's imageLoader field, which must be
 * visible to this package.
 */
package com.sylebex.ui.common.view;

import com.sylebex.imagecore.ImageLoader;

public final class MutualConnectionsViewInjector {
    public static void injectImageLoader(MutualConnectionsView mutualConnectionsView, ImageLoader imageLoader) {
        mutualConnectionsView.imageLoader = imageLoader;
    }
}
