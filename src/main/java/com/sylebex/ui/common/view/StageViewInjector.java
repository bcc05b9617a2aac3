/*
 * Assigns an ImageLoader directly to the imageLoader field of a StageView.
 */
package com.sylebex.ui.common.view;

import com.sylebex.imagecore.ImageLoader;

public final class StageViewInjector {
    public static void injectImageLoader(StageView stageView, ImageLoader imageLoader) {
        stageView.imageLoader = imageLoader;
    }
}
