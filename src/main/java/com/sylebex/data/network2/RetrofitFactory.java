/*
 * Builds the Retrofit returned by NetworkModule.createLocalRetrofit from four injected inputs: an
 * interceptor, a Gson converter factory, a call adapter factory and an OkHttpClient. Each get()
 * resolves all four providers, hands them to the module and null-checks the result.
 * RetrofitWithAdapterFactory takes the same inputs but calls createRetrofit, so which factory is
 * bound decides which module method builds the Retrofit.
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

public final class RetrofitFactory implements Factory<Retrofit> {
  /**
   * This module instance is stored directly rather than supplied by a provider, so every get()
   * calls into the same module object.
   */
  private final NetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(NetworkModule module, Provider<Interceptor> interceptorProvider, Provider<GsonConverterFactory> converterFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override public Retrofit get() {
    // Providers are resolved in argument order: interceptor, converter factory, call adapter
    // factory, then OkHttpClient. If one provider throws, the later ones are never asked.
    return provideRetrofit(module, interceptorProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module, Provider<Interceptor> interceptorProvider, Provider<GsonConverterFactory> converterFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, interceptorProvider, converterFactoryProvider, callAdapterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Interceptor interceptor, GsonConverterFactory converterFactory, CallAdapter.Factory callAdapterFactory, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if createLocalRetrofit returns null,
    // so a null Retrofit is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.createLocalRetrofit(interceptor, converterFactory, callAdapterFactory, okHttpClient));
  }
}
