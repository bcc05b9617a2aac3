/*
 * Supplies an AppUpdateManager to Dagger. Each get passes through getAppUpdateManager, which pulls
 * a Context from contextProvider and hands it, together with module, to the static
 * provideAppUpdateManager. That method asks AppUpdateModule to build the manager.
 */
package com.sylebex.features.inappupdate;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUpdateManagerFactory implements Factory {
  private final AppUpdateModule module;

  private final Provider<Context> contextProvider;

  /**
   * Factory is used as a raw type, so the result is typed as Object; callers that need the typed
   * value use getAppUpdateManager.
   */
  @Override
  public Object get() {
    return getAppUpdateManager();
  }

  public AppUpdateManagerFactory(AppUpdateModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public AppUpdateManager getAppUpdateManager() {
    return provideAppUpdateManager(module, contextProvider.get());
  }

  public static AppUpdateManagerFactory create(
      AppUpdateModule module, Provider<Context> contextProvider) {
    return new AppUpdateManagerFactory(module, contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(AppUpdateModule module, Context context) {
    // Dagger's Preconditions throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAppUpdateManager(context));
  }
}
