/*
 * One static setter stores a NewRelicInitializer in a SplashActivity's newRelicInitializer field,
 * replacing any earlier value.
 */
package com.sylebex.ui.feature.splash;

import com.sylebex.application.injection.factories.NewRelicInitializer;

public final class SplashActivityInjector {
  public static void injectLauncher(SplashActivity instance, NewRelicInitializer newRelicInitializer) {
    instance.newRelicInitializer = newRelicInitializer;
  }
}
