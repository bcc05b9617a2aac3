package com.sylebex.data.apolloclient;

import com.apollographql.apollo.b_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.u;
import okhttp3.x;

public final class ApolloClientFactory implements Factory<b_2> {
  private final ApolloModule module;

  private final Provider<u> okHttpClientProvider;

  private final Provider<x> interceptorProvider;

  public ApolloClientFactory(ApolloModule module, Provider<u> okHttpClientProvider, Provider<x> interceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Both providers are resolved on every call, so whether the client's inputs are shared depends
   * on how those providers are scoped.
   */
  @Override public b_2 get() {
    return provideClient(module, okHttpClientProvider.get(), interceptorProvider.get());
  }

  public static ApolloClientFactory create(ApolloModule module, Provider<u> okHttpClientProvider, Provider<x> interceptorProvider) {
    return new ApolloClientFactory(module, okHttpClientProvider, interceptorProvider);
  }

  /**
   * Static so a component can build the client without a factory instance; creation itself is left
   * to the module.
   */
  public static b_2 provideClient(ApolloModule instance, u okHttpClient, x interceptor) {
    return Preconditions.b(instance.createApolloClient(okHttpClient, interceptor));
  }
}
