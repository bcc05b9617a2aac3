/*
 * Writes dependencies into the fields of an existing QrScanFragment, with one static method per
 * field. No method reads another field, so the calls can run in any order. Each call overwrites
 * its field, and a null argument is stored unchanged.
 */
package com.sylebex.ui.feature.qrscan.scan;

import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.imagecore.ImageLoader;
import com.sylebex.ui.common.navigation.DialogHelper;
import com.sylebex.ui.feature.helper.PermissionDeniedPresenter;

public final class ScanActivityInjector {
    /**
     * A UserProviderContract is stored under the name repository.
     */
    public static void setRepository(QrScanFragment instance, UserProviderContract repository) {
        instance.repository = repository;
    }

    public static void setDialogUtils(QrScanFragment instance, DialogHelper dialogUtils) {
        instance.dialogUtils = dialogUtils;
    }

    /**
     * The parameter and field named conferenceRepository hold a RemoteConfigController.
     */
    public static void setConferenceRepository(QrScanFragment instance, RemoteConfigController conferenceRepository) {
        instance.conferenceRepository = conferenceRepository;
    }

    public static void setImageLoader(QrScanFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setPermissionDeniedHelper(QrScanFragment instance, PermissionDeniedPresenter permissionDeniedHelper) {
        instance.permissionDeniedHelper = permissionDeniedHelper;
    }
}
