package com.sylebex.data.apolloclient;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApolloClientFactory implements Factory<ApolloClient> {
  private final ApolloModule module;

  private final Provider<Interceptor> okHttpClientProvider;

  private final Provider<OkHttpClient> interceptorProvider;

  public ApolloClientFactory(ApolloModule module, Provider<Interceptor> okHttpClientProvider, Provider<OkHttpClient> interceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Both providers are resolved on every call, so whether the client's inputs are shared depends
   * on how those providers are scoped.
   */
  @Override public ApolloClient get() {
    return provideClient(module, okHttpClientProvider.get(), interceptorProvider.get());
  }

  public static ApolloClientFactory create(ApolloModule module, Provider<Interceptor> okHttpClientProvider, Provider<OkHttpClient> interceptorProvider) {
    return new ApolloClientFactory(module, okHttpClientProvider, interceptorProvider);
  }

  /**
   * Static so a component can build the client without a factory instance; creation itself is left
   * to the module.
   */
  public static ApolloClient provideClient(ApolloModule instance, Interceptor okHttpClient, OkHttpClient interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.createApolloClient(okHttpClient, interceptor));
  }
}
