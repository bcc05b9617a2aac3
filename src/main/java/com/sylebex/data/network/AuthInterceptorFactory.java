/*
 * Supplies an okhttp3 Interceptor built by NetworkModule.provideAuthInterceptor from three
 * dependencies: a RequestAuthorization, a Receiver of HttpError2.Unauthorized and a
 * StringStoreContract. Each get() resolves the three providers in that order.
 * proxyProvideAuthInterceptor then calls the module and rejects a null interceptor with a
 * NullPointerException. The module is held directly, while the three dependencies are looked up
 * only when get() runs.
 */
package com.sylebex.data.network;

import com.sylebex.core.j.Receiver;
import com.sylebex.data.network.authorization.RequestAuthorization;
import com.sylebex.data.apollo2.HttpError2;
import com.sylebex.domain.storage.StringStoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class AuthInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule interceptorModule;

  /**
   * Field names do not follow the types: apiServiceProvider yields the RequestAuthorization and
   * resourceProvider yields the Receiver.
   */
  private final Provider<RequestAuthorization> apiServiceProvider;

  private final Provider<Receiver<HttpError2.Unauthorized>> resourceProvider;

  private final Provider<StringStoreContract> sessionProvider;

  public AuthInterceptorFactory(NetworkModule interceptorModule,
      Provider<RequestAuthorization> apiServiceProvider,
      Provider<Receiver<HttpError2.Unauthorized>> resourceProvider,
      Provider<StringStoreContract> sessionProvider) {
    this.interceptorModule = interceptorModule;
    this.apiServiceProvider = apiServiceProvider;
    this.resourceProvider = resourceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Interceptor get() {
    // Arguments must stay in the order provideAuthInterceptor takes them: authorization, then
    // receiver, then the session store.
    return proxyProvideAuthInterceptor(interceptorModule, apiServiceProvider.get(), resourceProvider.get(), sessionProvider.get());
  }

  public static AuthInterceptorFactory create(NetworkModule interceptorModule,
      Provider<RequestAuthorization> apiServiceProvider,
      Provider<Receiver<HttpError2.Unauthorized>> resourceProvider,
      Provider<StringStoreContract> sessionProvider) {
    return new AuthInterceptorFactory(interceptorModule, apiServiceProvider, resourceProvider, sessionProvider);
  }

  public static Interceptor proxyProvideAuthInterceptor(NetworkModule instance,
      RequestAuthorization apiService, Receiver<HttpError2.Unauthorized> resource,
      StringStoreContract session) {
    return Preconditions.checkNotNull(instance.provideAuthInterceptor(apiService, resource, session));
  }
}
