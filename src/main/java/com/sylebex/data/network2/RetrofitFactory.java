package com.sylebex.data.network2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.u;
import okhttp3.x;

import retrofit2.r;

/**
 * Takes the same inputs as RetrofitWithAdapterFactory and differs only in calling
 * createLocalRetrofit rather than createRetrofit on the module.
 */
public final class RetrofitFactory implements Factory<r> {
  private final NetworkModule module;

  private final Provider<u> okHttpClientProvider;

  private final Provider<retrofit2.a.a.a_2> callAdapterFactoryProvider;

  private final Provider<retrofit2.c_2.a_2> converterFactoryProvider;

  private final Provider<x> interceptorProvider;

  public RetrofitFactory(NetworkModule module, Provider<u> okHttpClientProvider, Provider<retrofit2.a.a.a_2> callAdapterFactoryProvider, Provider<retrofit2.c_2.a_2> converterFactoryProvider, Provider<x> interceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * All four providers are resolved on every call, in argument order, and the module method runs
   * again each time.
   */
  @Override public r get() {
    return provideRetrofit(module, okHttpClientProvider.get(), callAdapterFactoryProvider.get(), converterFactoryProvider.get(), interceptorProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module, Provider<u> okHttpClientProvider, Provider<retrofit2.a.a.a_2> callAdapterFactoryProvider, Provider<retrofit2.c_2.a_2> converterFactoryProvider, Provider<x> interceptorProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, callAdapterFactoryProvider, converterFactoryProvider, interceptorProvider);
  }

  /**
   * Static so the value can be built without a factory instance; the module is passed in rather
   * than held.
   */
  public static r provideRetrofit(NetworkModule instance, u okHttpClient, retrofit2.a.a.a_2 callAdapterFactory, retrofit2.c_2.a_2 converterFactory, x interceptor) {
    return Preconditions.b(instance.createLocalRetrofit(okHttpClient, callAdapterFactory, converterFactory, interceptor));
  }
}
