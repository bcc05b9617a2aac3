/*
 * Supplies the UpdateStrategy for in-app updates, which AppUpdateModule builds from an
 * AppUpdateManager and a Context. get goes through getManager, and getManager resolves both
 * providers on every call. The strategy is therefore built against whatever instances those
 * providers hand out at that moment.
 */
package com.sylebex.features.inappupdate;

import android.content.Context;

import com.sylebex.features.inappupdate.strategy.UpdateStrategy;
import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InAppUpdateManagerFactory implements Factory {
  private AppUpdateModule module;

  private Provider<AppUpdateManager> appUpdateManagerProvider;

  private Provider<Context> contextProvider;

  public InAppUpdateManagerFactory(
      AppUpdateModule module,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return getManager();
  }

  public UpdateStrategy getManager() {
    return provideManager(module, appUpdateManagerProvider.get(), contextProvider.get());
  }

  public static UpdateStrategy provideManager(
      AppUpdateModule module, AppUpdateManager appUpdateManager, Context context) {
    // Preconditions throws a NullPointerException if the module returns no strategy, so null is
    // not passed on.
    return Preconditions.checkNotNullFromProvides(module.provideInAppUpdateStrategy(appUpdateManager, context));
  }
}
