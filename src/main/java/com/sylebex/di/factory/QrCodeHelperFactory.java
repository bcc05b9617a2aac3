package com.sylebex.di.factory;

import android.content.res.Resources;

import com.sylebex.ui.common.navigation.QrCodeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the QrCodeHelper built by UiModule.provideQrCodeHelper from Resources. The getter is
 * named getQrCodeHelper and returns a QrCodeHelper, not the Resources it was given.
 */
public final class QrCodeHelperFactory implements Factory<QrCodeHelper> {
  private final UiModule uiModule;

  private final Provider<Resources> resources;

  public QrCodeHelperFactory(UiModule uiModule, Provider<Resources> resources) {
    this.uiModule = uiModule;
    this.resources = resources;
  }

  @Override
  public QrCodeHelper get() {
    return getQrCodeHelper();
  }

  public QrCodeHelper getQrCodeHelper() {
    return provideQrCodeHelper(uiModule, resources.get());
  }

  public static QrCodeHelperFactory create(UiModule uiModule, Provider<Resources> resources) {
    return new QrCodeHelperFactory(uiModule, resources);
  }

  public static QrCodeHelper provideQrCodeHelper(UiModule uiModule, Resources resources) {
    return Preconditions.checkNotNullFromProvides(uiModule.provideQrCodeHelper(resources));
  }
}
