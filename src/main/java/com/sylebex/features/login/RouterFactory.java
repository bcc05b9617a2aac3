/*
 * Dagger factory for a SocialConnectionInteractor produced by
 * SocialNetworkModule.provideSocialUseCases. It gathers a map of SocialNetworkHandler keyed by
 * NetworkType, a UserProviderContract and a ChatAnalyticsView from providers on each get(), then
 * newInstance passes them with the stored module and rejects a null result. The map's values have
 * the same type that NavigatorFactory and ServiceFactory produce.
 */
package com.sylebex.features.login;

import java.util.Map;

import com.sylebex.application.analytics2.ChatAnalyticsView;
import com.sylebex.core.models.social.NetworkType;
import com.sylebex.domain.profile.UserProviderContract;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterFactory implements Factory<SocialConnectionInteractor> {
  private final SocialNetworkModule module;

  // The whole map is fetched at once; which network types it contains depends on the bindings
  // feeding it.
  private final Provider<Map<NetworkType, SocialNetworkHandler>> socialHandlersProvider;

  private final Provider<UserProviderContract> userProvider;

  private final Provider<ChatAnalyticsView> analyticsProvider;

  public RouterFactory(SocialNetworkModule module,
      Provider<Map<NetworkType, SocialNetworkHandler>> socialHandlersProvider,
      Provider<UserProviderContract> userProvider,
      Provider<ChatAnalyticsView> analyticsProvider) {
    this.module = module;
    this.socialHandlersProvider = socialHandlersProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SocialConnectionInteractor get() {
    // Providers are queried in parameter order: handlers, user provider, then analytics.
    return newInstance(module, socialHandlersProvider.get(), userProvider.get(), analyticsProvider.get());
  }

  public static RouterFactory create(SocialNetworkModule module,
      Provider<Map<NetworkType, SocialNetworkHandler>> socialHandlersProvider,
      Provider<UserProviderContract> userProvider,
      Provider<ChatAnalyticsView> analyticsProvider) {
    return new RouterFactory(module, socialHandlersProvider, userProvider, analyticsProvider);
  }

  public static SocialConnectionInteractor newInstance(SocialNetworkModule instance,
      Map<NetworkType, SocialNetworkHandler> socialHandlers, UserProviderContract userProvider,
      ChatAnalyticsView socialAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialUseCases(socialHandlers, userProvider, socialAnalytics));
  }
}
