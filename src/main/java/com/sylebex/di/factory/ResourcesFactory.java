package com.sylebex.di.factory;

import android.content.res.Resources;

import dagger.a.d_2;
import dagger.a.j;

/**
 * Supplies the Resources from AppModule.provideResources, the type that ResourceWrapperFactory
 * consumes. Each call asks the module again.
 */
public final class ResourcesFactory implements d_2 {
  private final AppModule appModule;

  public ResourcesFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Object b() {
    return getResourcesInstance();
  }

  public Resources getResourcesInstance() {
    return provideResourcesInstance(appModule);
  }

  public static ResourcesFactory create(AppModule appModule) {
    return new ResourcesFactory(appModule);
  }

  public static Resources provideResourcesInstance(AppModule appModule) {
    return j.b(appModule.provideResources());
  }
}
