/*
 * Supplies a SocialNetworkHandler by calling the module's provideDialogSocialNetwork with an
 * activity, a cache of optional user social data, an OAuth dialog factory and a GitHub auth
 * repository. The module instance is held directly, while the other four arrive as providers that
 * are resolved on each get. The module's result passes through a non-null check before it is
 * returned.
 */
package com.sylebex.features.login;

import android.app.Activity;

import com.sylebex.core.models.Optional;
import com.sylebex.core.models.social.UserSocialData;
import com.sylebex.data.me.social.github.GitHubAuthRepository;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the handler through provideDialogSocialNetwork, using a dialog factory and a GitHub auth
 * repository. No gson value is involved in this path.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogSocialNetworkFactory implements Factory<SocialNetworkHandler> {
  // The module is held as an instance, not a provider, because its method is what builds the
  // handler. The same module object serves every get call.
  private final SocialNetworkModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<CacheStore<Optional<UserSocialData>>> cacheProvider;

  private final Provider<OauthDialogFactory> dialogFactoryProvider;

  private final Provider<GitHubAuthRepository> gitHubAuthProvider;

  public DialogSocialNetworkFactory(SocialNetworkModule module, Provider<Activity> activityProvider,
      Provider<CacheStore<Optional<UserSocialData>>> cacheProvider,
      Provider<OauthDialogFactory> dialogFactoryProvider, Provider<GitHubAuthRepository> gitHubAuthProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.cacheProvider = cacheProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.gitHubAuthProvider = gitHubAuthProvider;
  }

  @Override
  public SocialNetworkHandler get() {
    // Each call resolves all four providers and asks the module for a new result, so nothing here
    // caches the handler.
    return newInstance(module, activityProvider.get(), cacheProvider.get(), dialogFactoryProvider.get(), gitHubAuthProvider.get());
  }

  public static DialogSocialNetworkFactory create(SocialNetworkModule module,
      Provider<Activity> activityProvider, Provider<CacheStore<Optional<UserSocialData>>> cacheProvider,
      Provider<OauthDialogFactory> dialogFactoryProvider, Provider<GitHubAuthRepository> gitHubAuthProvider) {
    return new DialogSocialNetworkFactory(module, activityProvider, cacheProvider, dialogFactoryProvider, gitHubAuthProvider);
  }

  // gitHubProvider is the GitHubAuthRepository instance. It is passed last to match the module
  // method's parameter order.
  public static SocialNetworkHandler newInstance(SocialNetworkModule instance, Activity activity,
      CacheStore<Optional<UserSocialData>> cacheService, OauthDialogFactory dialogFactory,
      GitHubAuthRepository gitHubProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null handler never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogSocialNetwork(activity, cacheService, dialogFactory, gitHubProvider));
  }
}
