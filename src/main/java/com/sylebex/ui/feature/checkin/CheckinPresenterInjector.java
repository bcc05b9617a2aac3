/*
 * Static setters that put a UserProviderContract and a QrCodeHelper into a CheckInPresenter's
 * fields; the user provider is stored under userProviderContract.
 */
package com.sylebex.ui.feature.checkin;

import com.sylebex.domain.profile.UserProviderContract;
import com.sylebex.ui.common.navigation.QrCodeHelper;

public final class CheckinPresenterInjector {
  public static void setUserProvider(CheckInPresenter instance, UserProviderContract userProvider) {
    instance.userProviderContract = userProvider;
  }

  public static void setQrCodeUtils(CheckInPresenter instance, QrCodeHelper qrCodeUtils) {
    instance.qrCodeUtils = qrCodeUtils;
  }
}
