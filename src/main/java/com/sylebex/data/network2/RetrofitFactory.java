package com.sylebex.data.network2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Takes the same inputs as RetrofitWithAdapterFactory and differs only in calling
 * createLocalRetrofit rather than createRetrofit on the module.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Interceptor> okHttpClientProvider;

  private final Provider<retrofit2.converter.gson.GsonConverterFactory> callAdapterFactoryProvider;

  private final Provider<retrofit2.CallAdapter.Factory> converterFactoryProvider;

  private final Provider<OkHttpClient> interceptorProvider;

  public RetrofitFactory(NetworkModule module, Provider<Interceptor> okHttpClientProvider, Provider<retrofit2.converter.gson.GsonConverterFactory> callAdapterFactoryProvider, Provider<retrofit2.CallAdapter.Factory> converterFactoryProvider, Provider<OkHttpClient> interceptorProvider) {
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
  @Override public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), callAdapterFactoryProvider.get(), converterFactoryProvider.get(), interceptorProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module, Provider<Interceptor> okHttpClientProvider, Provider<retrofit2.converter.gson.GsonConverterFactory> callAdapterFactoryProvider, Provider<retrofit2.CallAdapter.Factory> converterFactoryProvider, Provider<OkHttpClient> interceptorProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, callAdapterFactoryProvider, converterFactoryProvider, interceptorProvider);
  }

  /**
   * Static so the value can be built without a factory instance; the module is passed in rather
   * than held.
   */
  public static Retrofit provideRetrofit(NetworkModule instance, Interceptor okHttpClient, retrofit2.converter.gson.GsonConverterFactory callAdapterFactory, retrofit2.CallAdapter.Factory converterFactory, OkHttpClient interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.createLocalRetrofit(okHttpClient, callAdapterFactory, converterFactory, interceptor));
  }
}
