/*
 * Dagger factory for the GitHubAuthRepository supplied by
 * SocialNetworkModule.provideGitHubProvider: get() resolves a GitHubApi from its provider and
 * newInstance hands it to the stored module.
 */
package com.sylebex.features.login;

import com.sylebex.data.me.social.github.GitHubApi;
import com.sylebex.data.me.social.github.GitHubAuthRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GitHubServiceFactory implements Factory<GitHubAuthRepository> {
  // The same module object serves every get() call.
  private final SocialNetworkModule module;

  private final Provider<GitHubApi> gitHubApiProvider;

  public GitHubServiceFactory(SocialNetworkModule module,
      Provider<GitHubApi> gitHubApiProvider) {
    this.module = module;
    this.gitHubApiProvider = gitHubApiProvider;
  }

  @Override
  public GitHubAuthRepository get() {
    return newInstance(module, gitHubApiProvider.get());
  }

  public static GitHubServiceFactory create(SocialNetworkModule module,
      Provider<GitHubApi> gitHubApiProvider) {
    return new GitHubServiceFactory(module, gitHubApiProvider);
  }

  public static GitHubAuthRepository newInstance(SocialNetworkModule instance,
      GitHubApi gitHubApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideGitHubProvider(gitHubApi));
  }
}
