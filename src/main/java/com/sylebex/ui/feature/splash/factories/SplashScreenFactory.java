package com.sylebex.ui.feature.splash.factories;

import android.app.Activity;

import com.sylebex.domain.storage.StringStoreContract;
import com.sylebex.ui.common.navigation.ActivityNavigator;
import com.sylebex.ui.feature.splash.factories.routing.DeepLinkIntentFactory;

import dagger.a.d_2;
import javax.a.a_2;

/**
 * Builds a new SplashNavigator on each get(). Field names differ from what they hold:
 * branchFactoryProvider supplies SplashIntentFactory, presenterProvider DeepLinkIntentFactory,
 * useCaseProvider StringStoreContract and toolbarProvider ActivityNavigator.
 */
public final class SplashScreenFactory implements d_2 {
  private final a_2<Activity> activityProvider;
  private final a_2<SplashIntentFactory> branchFactoryProvider;
  private final a_2<DeepLinkIntentFactory> presenterProvider;
  private final a_2<StringStoreContract> useCaseProvider;
  private final a_2<ActivityNavigator> toolbarProvider;

  public SplashScreenFactory(a_2<Activity> activityProvider, a_2<SplashIntentFactory> branchFactoryProvider,
      a_2<DeepLinkIntentFactory> presenterProvider, a_2<StringStoreContract> useCaseProvider, a_2<ActivityNavigator> toolbarProvider){
    this.activityProvider=activityProvider;
    this.branchFactoryProvider=branchFactoryProvider;
    this.presenterProvider=presenterProvider;
    this.useCaseProvider=useCaseProvider;
    this.toolbarProvider=toolbarProvider;
  }
  @Override
  public Object b() {
    return get();
  }

  public SplashNavigator get() {
    return newInstance(activityProvider.b(), branchFactoryProvider.b(), presenterProvider.b(),
        useCaseProvider.b(), toolbarProvider.b());
  }

  public static SplashScreenFactory create(a_2<Activity> activityProvider,a_2<SplashIntentFactory> branchFactoryProvider,
          a_2<DeepLinkIntentFactory> presenterProvider, a_2<StringStoreContract> useCaseProvider, a_2<ActivityNavigator> toolbarProvider) {
    return new SplashScreenFactory(activityProvider, branchFactoryProvider, presenterProvider, useCaseProvider, toolbarProvider);
  }

  /**
   * All five parameter types differ, so a reordered argument fails to compile instead of being
   * passed into the wrong slot.
   */
  public static SplashNavigator newInstance(Activity activity,
      SplashIntentFactory splashIntentFactory, DeepLinkIntentFactory deepLinkIntentFactory,
      StringStoreContract authTokenProvider, ActivityNavigator stackUtils) {
    return new SplashNavigator(activity, splashIntentFactory, deepLinkIntentFactory, authTokenProvider, stackUtils);
  }
}
