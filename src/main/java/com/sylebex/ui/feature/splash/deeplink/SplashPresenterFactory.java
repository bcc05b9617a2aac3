/*
 * Dagger Factory that builds an InitDeepLinkUseCase from an Activity, a Gson and a Branch, taken
 * from their providers on each get. create wraps the three providers, and newInstance builds the
 * use case from values the caller already holds.
 */
package com.sylebex.ui.feature.splash.deeplink;

import android.app.Activity;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.branch.referral.Branch;

public final class SplashPresenterFactory implements Factory {
  private final Provider<Activity> activityProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Branch> branchProvider;
  public SplashPresenterFactory(Provider<Activity> activityProvider,
      Provider<Gson> gsonProvider, Provider<Branch> branchProvider){
    this.activityProvider = activityProvider;
    this.gsonProvider=gsonProvider;
    this.branchProvider=branchProvider;
  }
  public Object b() {
    return get();
  }

  public InitDeepLinkUseCase get() {
    // Each call asks all three providers again and constructs a new use case. Whether the
    // Activity, Gson or Branch is shared between calls depends only on how each provider is
    // scoped.
    return newInstance(activityProvider.get(), gsonProvider.get(), branchProvider.get());
  }

  public static SplashPresenterFactory create(Provider<Activity> activityProvider,Provider<Gson> gsonProvider, Provider<Branch> branchProvider) {
    return new SplashPresenterFactory(activityProvider, gsonProvider, branchProvider);
  }

  public static InitDeepLinkUseCase newInstance(Activity activity, Gson gson, Branch branch) {
    return new InitDeepLinkUseCase(activity, gson, branch);
  }
}
