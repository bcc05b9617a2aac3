/*
 * Five static setters fill an AppearanceFragment's fields with a RemoteConfigController, an
 * ImageLoader, a DialogHelper, a DateFormatter and a SocialNetworkMapper, each written directly
 * and unchecked. Method names differ from field names here, so the assignment shows which field a
 * setter fills.
 */
package com.sylebex.ui.feature.details.appearance;

import com.sylebex.data.DateFormatter;
import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.common.navigation.DialogHelper;
import com.sylebex.ui.feature.attendeeprofile.SocialNetworkMapper;

public final class DetailsPresenterInjector {
    /**
     * The remote config controller goes into remoteConfigController.
     */
    public static void injectRepository(AppearanceFragment appearanceFragment, RemoteConfigController remoteConfigController) {
        appearanceFragment.remoteConfigController = remoteConfigController;
    }

    public static void injectImageLoader(AppearanceFragment appearanceFragment, ImageLoader imageLoader) {
        appearanceFragment.imageLoader = imageLoader;
    }

    public static void injectDialogUtils(AppearanceFragment appearanceFragment, DialogHelper dialogHelper) {
        appearanceFragment.dialogUtils = dialogHelper;
    }

    /**
     * The DateFormatter is stored in the dateUtils field.
     */
    public static void injectStore(AppearanceFragment appearanceFragment, DateFormatter dateFormatter) {
        appearanceFragment.dateUtils = dateFormatter;
    }

    /**
     * The SocialNetworkMapper is stored in staticSocialNetworkUiFactory.
     */
    public static void injectController(AppearanceFragment appearanceFragment, SocialNetworkMapper socialNetworkMapper) {
        appearanceFragment.staticSocialNetworkUiFactory = socialNetworkMapper;
    }
}
