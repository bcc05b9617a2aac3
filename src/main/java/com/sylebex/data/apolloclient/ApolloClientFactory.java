/*
 * Builds an ApolloClient for dependency injection by passing an interceptor and an OkHttpClient to
 * ApolloModule.createApolloClient. get() pulls both from their providers on every call, and the
 * module's result is then null-checked.
 */
package com.sylebex.data.apolloclient;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApolloClientFactory implements Factory<ApolloClient> {
  private final ApolloModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApolloClientFactory(ApolloModule module, Provider<Interceptor> interceptorProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override public ApolloClient get() {
    // Java evaluates arguments left to right, so the interceptor provider is asked before the
    // OkHttpClient provider.
    return provideClient(module, interceptorProvider.get(), okHttpClientProvider.get());
  }

  public static ApolloClientFactory create(ApolloModule module, Provider<Interceptor> interceptorProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApolloClientFactory(module, interceptorProvider, okHttpClientProvider);
  }

  public static ApolloClient provideClient(ApolloModule instance, Interceptor interceptor, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if createApolloClient returns null,
    // so callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.createApolloClient(interceptor, okHttpClient));
  }
}
