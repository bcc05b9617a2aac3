/*
 * Produces a GitHubApi on each get() by resolving the Retrofit dependency and delegating, through
 * the static provideApi, to the module's provideGitHubApi.
 */
package com.sylebex.data.di2;

import com.sylebex.data.me.social.github.GitHubApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class GitHubApiProvider implements Factory<GitHubApi> {
  private final GitHubApiModule gateway;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public GitHubApiProvider(GitHubApiModule gateway, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.gateway = gateway;
    this.retrofitProvider = retrofitProvider;
  }

  public GitHubApi get() {
    // Nothing is cached: the Retrofit is requested and the module is called again on every get().
    return provideApi(gateway, retrofitProvider.get());
  }

  public static GitHubApiProvider create(GitHubApiModule gateway, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new GitHubApiProvider(gateway, retrofitProvider);
  }

  public static GitHubApi provideApi(GitHubApiModule gateway, Retrofit retrofit) {
    // A null from the module raises NullPointerException here instead of reaching injected code.
    return Preconditions.checkNotNullFromProvides(gateway.provideGitHubApi(retrofit));
  }
}
