/*
 * Opens SharedPreferences by calling PreferenceFactory.openUserPreferences with a Context taken
 * from its provider. Each get() reads the Context provider and then calls the module, returning
 * what the module yields once it passes the null check. The factory keeps no SharedPreferences
 * instance of its own.
 */
package com.sylebex.di.factory;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferenceFactory module;

  private final Provider<Context> context;

  public SharedPreferencesFactory(PreferenceFactory module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public SharedPreferences get() {
    return getPreferences();
  }

  public SharedPreferences getPreferences() {
    return providePreferences(module, context.get());
  }

  public static SharedPreferencesFactory create(PreferenceFactory module, Provider<Context> context) {
    return new SharedPreferencesFactory(module, context);
  }

  public static SharedPreferences providePreferences(PreferenceFactory module, Context context) {
    // A null result from openUserPreferences is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.openUserPreferences(context));
  }
}
