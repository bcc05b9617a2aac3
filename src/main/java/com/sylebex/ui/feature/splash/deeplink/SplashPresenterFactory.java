package com.sylebex.ui.feature.splash.deeplink;

import android.app.Activity;

import com.google.gson.f;

import dagger.a.d_2;
import javax.a.a_2;

/**
 * Every get() builds a new InitDeepLinkUseCase and reads each of the three providers once. Nothing
 * is reused between calls.
 */
public final class SplashPresenterFactory implements d_2 {
  private final a_2<Activity> activityProvider;
  private final a_2<f> gsonProvider;
  private final a_2<io.branch.referral.c_2> branchProvider;
  public SplashPresenterFactory(a_2<Activity> activityProvider,
      a_2<f> gsonProvider, a_2<io.branch.referral.c_2> branchProvider){
    this.activityProvider = activityProvider;
    this.gsonProvider=gsonProvider;
    this.branchProvider=branchProvider;
  }
  @Override
  public Object b() {
    return get();
  }

  public InitDeepLinkUseCase get() {
    // Providers are read in constructor argument order: activity, then gson, then branch.
    return newInstance(activityProvider.b(), gsonProvider.b(), branchProvider.b());
  }

  public static SplashPresenterFactory create(a_2<Activity> activityProvider,a_2<f> gsonProvider, a_2<io.branch.referral.c_2> branchProvider) {
    return new SplashPresenterFactory(activityProvider, gsonProvider, branchProvider);
  }

  /**
   * Lets callers that already hold the three values build the use case without providers.
   */
  public static InitDeepLinkUseCase newInstance(Activity activity, f gson, io.branch.referral.c_2 branch) {
    return new InitDeepLinkUseCase(activity, gson, branch);
  }
}
