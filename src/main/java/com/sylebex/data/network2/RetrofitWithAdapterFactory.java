package com.sylebex.data.network2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Mirrors RetrofitFactory with identical dependencies; the only difference is that it calls
 * createRetrofit instead of createLocalRetrofit.
 */
public final class RetrofitWithAdapterFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Interceptor> okHttpClientProvider;

  private final Provider<retrofit2.converter.gson.GsonConverterFactory> callAdapterFactoryProvider;

  private final Provider<retrofit2.CallAdapter.Factory> converterFactoryProvider;

  private final Provider<OkHttpClient> interceptorProvider;

  public RetrofitWithAdapterFactory(NetworkModule module, Provider<Interceptor> okHttpClientProvider, Provider<retrofit2.converter.gson.GsonConverterFactory> callAdapterFactoryProvider, Provider<retrofit2.CallAdapter.Factory> converterFactoryProvider, Provider<OkHttpClient> interceptorProvider) {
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
  @Override public Retrofit get() {
    return provideRetrofitWithAdapter(module, okHttpClientProvider.get(), callAdapterFactoryProvider.get(), converterFactoryProvider.get(), interceptorProvider.get());
  }

  public static RetrofitWithAdapterFactory create(NetworkModule module, Provider<Interceptor> okHttpClientProvider, Provider<retrofit2.converter.gson.GsonConverterFactory> callAdapterFactoryProvider, Provider<retrofit2.CallAdapter.Factory> converterFactoryProvider, Provider<OkHttpClient> interceptorProvider) {
    return new RetrofitWithAdapterFactory(module, okHttpClientProvider, callAdapterFactoryProvider, converterFactoryProvider, interceptorProvider);
  }

  /**
   * Static so callers can build the value without a factory instance; the module instance is
   * supplied by the caller.
   */
  public static Retrofit provideRetrofitWithAdapter(NetworkModule instance, Interceptor okHttpClient, retrofit2.converter.gson.GsonConverterFactory callAdapterFactory, retrofit2.CallAdapter.Factory converterFactory, OkHttpClient interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.createRetrofit(okHttpClient, callAdapterFactory, converterFactory, interceptor));
  }
}
