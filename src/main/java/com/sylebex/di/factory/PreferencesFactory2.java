package com.sylebex.di.factory;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.a.d_2;
import dagger.a.j;
import javax.a.a_2;

/**
 * Supplies the SharedPreferences opened by PreferenceFactory.openUserPreferences for the injected
 * Context.
 */
public final class PreferencesFactory2 implements d_2 {
  private final PreferenceFactory module;

  private final a_2<Context> context;

  public PreferencesFactory2(PreferenceFactory module, a_2<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public Object b() {
    return getPreferences();
  }

  /**
   * The Context provider is queried on each call, and no SharedPreferences instance is kept here.
   */
  public SharedPreferences getPreferences() {
    return providePreferences(module, context.b());
  }

  public static PreferencesFactory2 create(PreferenceFactory module, a_2<Context> context) {
    return new PreferencesFactory2(module, context);
  }

  public static SharedPreferences providePreferences(PreferenceFactory module, Context context) {
    return j.b(module.openUserPreferences(context));
  }
}
