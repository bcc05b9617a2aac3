/*
 * Supplies the Retrofit returned by NetworkModule.createRetrofit, built from an interceptor, a
 * Gson converter factory, a call adapter factory and an OkHttpClient taken from providers. It
 * matches RetrofitFactory field for field, and the only difference is the module method called:
 * createRetrofit here, createLocalRetrofit there. Each get() resolves the providers anew and
 * null-checks the module's result.
 */
package com.sylebex.data.network2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitWithAdapterFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  /**
   * This is passed to createRetrofit unchanged, and NetworkModule decides how it is applied to the
   * Retrofit.
   */
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitWithAdapterFactory(NetworkModule module, Provider<Interceptor> interceptorProvider, Provider<GsonConverterFactory> converterFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override public Retrofit get() {
    // Java evaluates these arguments left to right, so the interceptor provider is queried first
    // and the OkHttpClient provider last. An exception in one provider skips the rest.
    return provideRetrofitWithAdapter(module, interceptorProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitWithAdapterFactory create(NetworkModule module, Provider<Interceptor> interceptorProvider, Provider<GsonConverterFactory> converterFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitWithAdapterFactory(module, interceptorProvider, converterFactoryProvider, callAdapterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitWithAdapter(NetworkModule instance, Interceptor interceptor, GsonConverterFactory converterFactory, CallAdapter.Factory callAdapterFactory, OkHttpClient okHttpClient) {
    // A null from createRetrofit becomes a NullPointerException here, so no null Retrofit reaches
    // the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.createRetrofit(interceptor, converterFactory, callAdapterFactory, okHttpClient));
  }
}
