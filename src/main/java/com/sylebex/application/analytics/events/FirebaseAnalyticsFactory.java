/*
 * Dagger factory for FirebaseAnalytics. get fetches a Context from contextProvider and passes it,
 * with the module, to the static provideFirebaseAnalytics. That method calls the module and checks
 * its result for null. The context is fetched anew on every get, and no FirebaseAnalytics is kept
 * here.
 */
package com.sylebex.application.analytics.events;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sylebex.application.analytics.FirebaseAnalyticsModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the FirebaseAnalytics instance from FirebaseAnalyticsModule.provideFirebaseAnalytics.
 */
public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseAnalyticsModule module;

  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory(FirebaseAnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, contextProvider.get());
  }

  public static FirebaseAnalyticsFactory create(FirebaseAnalyticsModule module,
      Provider<Context> contextProvider) {
    return new FirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(FirebaseAnalyticsModule instance,
      Context context) {
    // A null from the module throws here rather than reaching callers of get.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(context));
  }
}
