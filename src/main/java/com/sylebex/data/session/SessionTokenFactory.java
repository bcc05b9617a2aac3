/*
 * Builds TokenSessionManager from an AuthTokenRepository: get() reads the repository from its
 * provider, and newInstance() passes it to the constructor, giving a new manager on each call.
 */
package com.sylebex.data.session;

import com.sylebex.data.token.factory.AuthTokenRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionTokenFactory implements Factory<TokenSessionManager> {
  private final Provider<AuthTokenRepository> authTokenProvider;

  public SessionTokenFactory(Provider<AuthTokenRepository> authTokenProvider) {
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public TokenSessionManager get() {
    return newInstance(authTokenProvider.get());
  }

  public static SessionTokenFactory create(Provider<AuthTokenRepository> authTokenProvider) {
    return new SessionTokenFactory(authTokenProvider);
  }

  /**
   * Callable directly when an AuthTokenRepository is already available, without going through the
   * provider.
   */
  public static TokenSessionManager newInstance(AuthTokenRepository authToken) {
    return new TokenSessionManager(authToken);
  }
}
