package com.sylebex.data.network2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.u;
import okhttp3.x;

import retrofit2.r;

/**
 * Mirrors RetrofitFactory with identical dependencies; the only difference is that it calls
 * createRetrofit instead of createLocalRetrofit.
 */
public final class RetrofitWithAdapterFactory implements Factory<r> {
  private final NetworkModule module;

  private final Provider<u> okHttpClientProvider;

  private final Provider<retrofit2.a.a.a_2> callAdapterFactoryProvider;

  private final Provider<retrofit2.c_2.a_2> converterFactoryProvider;

  private final Provider<x> interceptorProvider;

  public RetrofitWithAdapterFactory(NetworkModule module, Provider<u> okHttpClientProvider, Provider<retrofit2.a.a.a_2> callAdapterFactoryProvider, Provider<retrofit2.c_2.a_2> converterFactoryProvider, Provider<x> interceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Every call resolves the four providers in argument order and invokes the module again, so
   * nothing is cached at this level.
   */
  @Override public r get() {
    return provideRetrofitWithAdapter(module, okHttpClientProvider.get(), callAdapterFactoryProvider.get(), converterFactoryProvider.get(), interceptorProvider.get());
  }

  public static RetrofitWithAdapterFactory create(NetworkModule module, Provider<u> okHttpClientProvider, Provider<retrofit2.a.a.a_2> callAdapterFactoryProvider, Provider<retrofit2.c_2.a_2> converterFactoryProvider, Provider<x> interceptorProvider) {
    return new RetrofitWithAdapterFactory(module, okHttpClientProvider, callAdapterFactoryProvider, converterFactoryProvider, interceptorProvider);
  }

  /**
   * Static so callers can build the value without a factory instance; the module instance is
   * supplied by the caller.
   */
  public static r provideRetrofitWithAdapter(NetworkModule instance, u okHttpClient, retrofit2.a.a.a_2 callAdapterFactory, retrofit2.c_2.a_2 converterFactory, x interceptor) {
    return Preconditions.b(instance.createRetrofit(okHttpClient, callAdapterFactory, converterFactory, interceptor));
  }
}
