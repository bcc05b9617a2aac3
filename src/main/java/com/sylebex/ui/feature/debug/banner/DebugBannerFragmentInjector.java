/*
 * Sets the dependencies of a DebugBannerFragment one field at a time. Each static method takes the
 * fragment and one collaborator and writes that collaborator straight into the matching field,
 * with no checks, so a null argument is stored as given.
 */
package com.sylebex.ui.feature.debug.banner;

import com.sylebex.data.factory2.RxPreferenceDelegate;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.common.navigation.DialogHelper;
import com.sylebex.ui.feature.debug.factories.DebugNavigator;

public final class DebugBannerFragmentInjector {
    public static void injectDebugRouter(DebugBannerFragment debugBannerFragment, DebugNavigator debugNavigator) {
        debugBannerFragment.debugRouter = debugNavigator;
    }

    public static void injectImageLoader(DebugBannerFragment debugBannerFragment, ImageLoader imageLoader) {
        debugBannerFragment.imageLoader = imageLoader;
    }

    public static void injectDialogUtils(DebugBannerFragment debugBannerFragment, DialogHelper dialogHelper) {
        debugBannerFragment.dialogUtils = dialogHelper;
    }

    public static void injectRemoteConfigController(DebugBannerFragment debugBannerFragment, RemoteConfigController remoteConfigController) {
        debugBannerFragment.remoteConfigController = remoteConfigController;
    }

    /**
     * The setters do not depend on each other, and each overwrites its field, so calling one twice
     * keeps only the last argument.
     */
    public static void injectRxPreferenceDelegate(DebugBannerFragment debugBannerFragment, RxPreferenceDelegate rxPreferenceDelegate) {
        debugBannerFragment.rxPreferenceDelegate = rxPreferenceDelegate;
    }
}
