/*
 * Derives an OkHttpClient from another OkHttpClient plus one Interceptor, using
 * OkHttpModule.addAuthorizationInterceptor. The base client comes from a Provider of the same
 * OkHttpClient type this factory supplies. If baseClientProvider pointed back at this factory,
 * get() would call itself without end.
 */
package com.sylebex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule networkModule;

  private final Provider<OkHttpClient> baseClientProvider;

  private final Provider<Interceptor> interceptorProvider;

  public NetworkClientFactory(OkHttpModule networkModule, Provider<OkHttpClient> baseClientProvider,
      Provider<Interceptor> interceptorProvider) {
    this.networkModule = networkModule;
    this.baseClientProvider = baseClientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The base client is resolved before the interceptor, and both are fetched again on each call.
    return proxyAddAuthorizationInterceptor(networkModule, baseClientProvider.get(), interceptorProvider.get());
  }

  public static NetworkClientFactory create(OkHttpModule networkModule,
      Provider<OkHttpClient> baseClientProvider, Provider<Interceptor> interceptorProvider) {
    return new NetworkClientFactory(networkModule, baseClientProvider, interceptorProvider);
  }

  public static OkHttpClient proxyAddAuthorizationInterceptor(OkHttpModule instance,
      OkHttpClient baseClient, Interceptor interceptor) {
    // addAuthorizationInterceptor decides whether the result is the base client or a new client.
    // This method only rejects a null return.
    return Preconditions.checkNotNull(instance.addAuthorizationInterceptor(baseClient, interceptor));
  }
}
