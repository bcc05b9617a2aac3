/*
 * Obtains a RequestAuthorization from OkHttpModule.provideAuthorization, given the
 * StringStoreContract resolved from sessionProvider. The module is fixed at construction, while
 * the store is looked up on every get(). proxyProvideAuthorization rejects a null result with a
 * NullPointerException.
 */
package com.sylebex.data.network;

import com.sylebex.data.network.authorization.RequestAuthorization;
import com.sylebex.domain.storage.StringStoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiAuthServiceFactory implements Factory<RequestAuthorization> {
  private final OkHttpModule networkModule;

  private final Provider<StringStoreContract> sessionProvider;

  public ApiAuthServiceFactory(OkHttpModule networkModule,
      Provider<StringStoreContract> sessionProvider) {
    this.networkModule = networkModule;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RequestAuthorization get() {
    return proxyProvideAuthorization(networkModule, sessionProvider.get());
  }

  public static ApiAuthServiceFactory create(OkHttpModule networkModule,
      Provider<StringStoreContract> sessionProvider) {
    return new ApiAuthServiceFactory(networkModule, sessionProvider);
  }

  public static RequestAuthorization proxyProvideAuthorization(OkHttpModule instance,
      StringStoreContract session) {
    // AuthInterceptorFactory takes a Provider of RequestAuthorization. A null here would otherwise
    // only show up when that provider is resolved, so checkNotNull stops it at the source.
    return Preconditions.checkNotNull(instance.provideAuthorization(session));
  }
}
