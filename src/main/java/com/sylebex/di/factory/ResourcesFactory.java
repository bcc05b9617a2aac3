/*
 * Takes only the AppModule, so unlike the preference factories it has no provider to read before
 * calling the module. getResourcesInstance and the static provideResourcesInstance are its two
 * entry points, and the static one can be used without an instance.
 */
package com.sylebex.di.factory;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Resources from AppModule.provideResources, the type that QrCodeHelperFactory
 * consumes. Each call asks the module again.
 */
public final class ResourcesFactory implements Factory<Resources> {
  private final AppModule appModule;

  public ResourcesFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Resources get() {
    return getResourcesInstance();
  }

  public Resources getResourcesInstance() {
    return provideResourcesInstance(appModule);
  }

  public static ResourcesFactory create(AppModule appModule) {
    return new ResourcesFactory(appModule);
  }

  public static Resources provideResourcesInstance(AppModule appModule) {
    // A null Resources from the module throws here.
    return Preconditions.checkNotNullFromProvides(appModule.provideResources());
  }
}
