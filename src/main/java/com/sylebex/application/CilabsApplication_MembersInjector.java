/*
 * Static setters that store the start-up initializers and the Android injector straight into
 * CilabsApplication fields. The private constructor leaves only these calls, and the fields must
 * stay visible to this package.
 */
package com.sylebex.application;

import com.sylebex.application.injection.factories.AppInitializers;
import dagger.android.DispatchingAndroidInjector;

/**
 * Member injection for CilabsApplication: the two fields that AppComponent.inject fills.
 */
public final class CilabsApplication_MembersInjector {
  private CilabsApplication_MembersInjector() {
  }

  public static void injectAppInitializer(CilabsApplication instance, AppInitializers appInitializers) {
    instance.appInitializers = appInitializers;
  }

  /**
   * Fills androidInjector, whatever the method's name suggests.
   */
  public static void injectActivityInjector(CilabsApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
