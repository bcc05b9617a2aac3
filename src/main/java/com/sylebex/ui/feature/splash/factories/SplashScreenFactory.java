/*
 * Factory that assembles a SplashNavigator from five providers: the Activity, a
 * SplashIntentFactory, a DeepLinkIntentFactory, a StringStoreContract and an ActivityNavigator.
 * get resolves every provider on each call and hands the values, in that order, to newInstance,
 * which only calls the constructor. The field names do not describe what they hold, so read each
 * field by its Provider type.
 */
package com.sylebex.ui.feature.splash.factories;

import android.app.Activity;

import com.sylebex.domain.storage.StringStoreContract;
import com.sylebex.ui.common.navigation.ActivityNavigator;
import com.sylebex.ui.feature.splash.factories.routing.DeepLinkIntentFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashScreenFactory implements Factory {
  private final Provider<Activity> activityProvider;
  /**
   * This supplies the SplashIntentFactory despite its branch-factory name. presenterProvider gives
   * the DeepLinkIntentFactory, useCaseProvider the StringStoreContract, and toolbarProvider the
   * ActivityNavigator.
   */
  private final Provider<SplashIntentFactory> branchFactoryProvider;
  private final Provider<DeepLinkIntentFactory> presenterProvider;
  private final Provider<StringStoreContract> useCaseProvider;
  private final Provider<ActivityNavigator> toolbarProvider;

  public SplashScreenFactory(Provider<Activity> activityProvider, Provider<SplashIntentFactory> branchFactoryProvider,
      Provider<DeepLinkIntentFactory> presenterProvider, Provider<StringStoreContract> useCaseProvider, Provider<ActivityNavigator> toolbarProvider){
    this.activityProvider=activityProvider;
    this.branchFactoryProvider=branchFactoryProvider;
    this.presenterProvider=presenterProvider;
    this.useCaseProvider=useCaseProvider;
    this.toolbarProvider=toolbarProvider;
  }
  public Object b() {
    return get();
  }

  public SplashNavigator get() {
    // The arguments follow the constructor's parameter order. All five types differ, so swapping
    // any two providers here fails to compile rather than misrouting a dependency.
    return newInstance(activityProvider.get(), branchFactoryProvider.get(), presenterProvider.get(),
        useCaseProvider.get(), toolbarProvider.get());
  }

  public static SplashScreenFactory create(Provider<Activity> activityProvider,Provider<SplashIntentFactory> branchFactoryProvider,
          Provider<DeepLinkIntentFactory> presenterProvider, Provider<StringStoreContract> useCaseProvider, Provider<ActivityNavigator> toolbarProvider) {
    return new SplashScreenFactory(activityProvider, branchFactoryProvider, presenterProvider, useCaseProvider, toolbarProvider);
  }

  public static SplashNavigator newInstance(Activity activity,
      SplashIntentFactory splashIntentFactory, DeepLinkIntentFactory deepLinkIntentFactory,
      StringStoreContract authTokenProvider, ActivityNavigator stackUtils) {
    // authTokenProvider and stackUtils are the StringStoreContract and ActivityNavigator values,
    // passed through unchanged.
    return new SplashNavigator(activity, splashIntentFactory, deepLinkIntentFactory, authTokenProvider, stackUtils);
  }
}
