package com.sylebex.di.factory;

import android.content.res.Resources;

import com.sylebex.ui.common.navigation.QrCodeHelper;

import dagger.a.d_2;
import dagger.a.j;
import javax.a.a_2;

/**
 * Supplies the QrCodeHelper built by UiModule.provideResourceWrapper from Resources. The getter is
 * named getResources but returns a QrCodeHelper, not the Resources it was given.
 */
public final class ResourceWrapperFactory implements d_2 {
  private final UiModule uiModule;

  private final a_2<Resources> resources;

  public ResourceWrapperFactory(UiModule uiModule, a_2<Resources> resources) {
    this.uiModule = uiModule;
    this.resources = resources;
  }

  @Override
  public Object b() {
    return getResources();
  }

  public QrCodeHelper getResources() {
    return provideResources(uiModule, resources.b());
  }

  public static ResourceWrapperFactory create(UiModule uiModule, a_2<Resources> resources) {
    return new ResourceWrapperFactory(uiModule, resources);
  }

  public static QrCodeHelper provideResources(UiModule uiModule, Resources resources) {
    return j.b(uiModule.provideResourceWrapper(resources));
  }
}
