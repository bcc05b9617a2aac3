package com.sylebex.data.di2;

import com.sylebex.data.me.social.github.GitHubApi;

import dagger.a.d_2;
import dagger.a.j;

import retrofit2.r;

/**
 * The GitHubApi comes from the module's provideGitHubApi. This class keeps no copy, so each get()
 * asks the module again.
 */
public final class GitHubApiProvider implements d_2 {
  private final GitHubApiModule gateway;

  private final javax.a.a_2<r> retrofitProvider;

  public GitHubApiProvider(GitHubApiModule gateway, javax.a.a_2<r> retrofitProvider) {
    this.gateway = gateway;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public GitHubApi get() {
    return provideApi(gateway, retrofitProvider.b());
  }

  public static GitHubApiProvider create(GitHubApiModule gateway, javax.a.a_2<r> retrofitProvider) {
    return new GitHubApiProvider(gateway, retrofitProvider);
  }

  /**
   * Static, so the API can be built without a provider instance.
   */
  public static GitHubApi provideApi(GitHubApiModule gateway, r retrofit) {
    return j.b(gateway.provideGitHubApi(retrofit));
  }
}
