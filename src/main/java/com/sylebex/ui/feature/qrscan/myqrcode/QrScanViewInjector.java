/*
 * Injects a MyQrCodePresenter's dependencies by writing each one straight into a field, with one
 * static method per field, after the presenter already exists. A null argument is stored as given,
 * and a repeated call replaces the earlier value.
 */
package com.sylebex.ui.feature.qrscan.myqrcode;

import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.ui.common.navigation.QrCodeHelper;
import com.sylebex.ui.common.file.FileImageProcessor;
import com.sylebex.utils.DisplayUtils;

public final class QrScanViewInjector {
    public static void setUserProviderContract(MyQrCodePresenter instance, UserProviderContract userProvider) {
        instance.userProviderContract = userProvider;
    }

    public static void setQrCodeUtils(MyQrCodePresenter instance, QrCodeHelper qrCodeUtils) {
        instance.qrCodeUtils = qrCodeUtils;
    }

    public static void setDisplayUtils(MyQrCodePresenter instance, DisplayUtils displayUtils) {
        instance.displayUtils = displayUtils;
    }

    public static void setBitmapUtils(MyQrCodePresenter instance, FileImageProcessor bitmapUtils) {
        instance.bitmapUtils = bitmapUtils;
    }
}
