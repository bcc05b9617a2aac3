/*
 * Dagger factory for a SocialNetworkHandler built by SocialNetworkModule.provideGsonSocialNetwork;
 * unlike the handler from NavigatorFactory it also receives a Gson instance. get() resolves the
 * Activity, cache and Gson from providers in that order and newInstance hands them to the stored
 * module.
 */
package com.sylebex.features.login;

import android.app.Activity;

import com.sylebex.core.models.Optional;
import com.sylebex.core.models.social.UserSocialData;
import com.sylebex.domain.cache2.CacheStore;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceFactory implements Factory<SocialNetworkHandler> {
  // One module object is shared by every get() call.
  private final SocialNetworkModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<CacheStore<Optional<UserSocialData>>> cacheProvider;

  private final Provider<Gson> gsonProvider;

  public ServiceFactory(SocialNetworkModule module, Provider<Activity> activityProvider,
      Provider<CacheStore<Optional<UserSocialData>>> cacheProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.cacheProvider = cacheProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SocialNetworkHandler get() {
    // Each call resolves fresh values from all three providers, so a handler built later can see a
    // different Activity.
    return newInstance(module, activityProvider.get(), cacheProvider.get(), gsonProvider.get());
  }

  public static ServiceFactory create(SocialNetworkModule module,
      Provider<Activity> activityProvider, Provider<CacheStore<Optional<UserSocialData>>> cacheProvider,
      Provider<Gson> gsonProvider) {
    return new ServiceFactory(module, activityProvider, cacheProvider, gsonProvider);
  }

  public static SocialNetworkHandler newInstance(SocialNetworkModule instance,
      Activity activity, CacheStore<Optional<UserSocialData>> cacheService, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if provideGsonSocialNetwork returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonSocialNetwork(activity, cacheService, gson));
  }
}
