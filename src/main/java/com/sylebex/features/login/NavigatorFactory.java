/*
 * Dagger factory for a SocialNetworkHandler built by SocialNetworkModule.provideBasicSocialNetwork
 * from an Activity and a CacheStore of Optional<UserSocialData>. get() resolves both from
 * providers on each call and newInstance passes them to the stored module, rejecting a null
 * result.
 */
package com.sylebex.features.login;

import android.app.Activity;

import com.sylebex.core.models.Optional;
import com.sylebex.core.models.social.UserSocialData;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigatorFactory implements Factory<SocialNetworkHandler> {
  private final SocialNetworkModule module;

  private final Provider<Activity> activityProvider;

  // The same CacheStore type is given to the handler built by ServiceFactory; which instance
  // arrives here depends on its binding.
  private final Provider<CacheStore<Optional<UserSocialData>>> resultProvider;

  public NavigatorFactory(SocialNetworkModule module, Provider<Activity> activityProvider,
      Provider<CacheStore<Optional<UserSocialData>>> resultProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.resultProvider = resultProvider;
  }

  @Override
  public SocialNetworkHandler get() {
    return newInstance(module, activityProvider.get(), resultProvider.get());
  }

  public static NavigatorFactory create(SocialNetworkModule module,
      Provider<Activity> activityProvider, Provider<CacheStore<Optional<UserSocialData>>> resultProvider) {
    return new NavigatorFactory(module, activityProvider, resultProvider);
  }

  public static SocialNetworkHandler newInstance(SocialNetworkModule instance, Activity activity,
      CacheStore<Optional<UserSocialData>> cacheService) {
    // A null from provideBasicSocialNetwork makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBasicSocialNetwork(activity, cacheService));
  }
}
