/*
 * Two static setters for SocialNetworksFragment: the DialogHelper goes to dialogUtils and the
 * ImageLoader to logger, each stored without checks.
 */
package com.sylebex.ui.feature.socialconnection;

import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.common.navigation.DialogHelper;

public final class SocialConnectionDependenciesInjector {
    public static void injectUiHelper(SocialNetworksFragment instance, DialogHelper uiHelper) {
        instance.dialogUtils = uiHelper;
    }

    public static void injectCoreServices(SocialNetworksFragment instance, ImageLoader coreServices) {
        instance.logger = coreServices;
    }

}
