/*
 * Assembles an OkHttpClient by passing two interceptor sets to OkHttpModule.provideOkHttpClient.
 * Both sets have the same type, Set<Interceptor>, so only their position tells them apart. The
 * first provider goes in as interceptors and the second as networkInterceptors, and swapping the
 * constructor arguments would still compile but send each set to the wrong place.
 */
package com.sylebex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class AppClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule networkModule;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public AppClientFactory(OkHttpModule networkModule, Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.networkModule = networkModule;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both sets are resolved again on each call. checkNotNull in proxyProvideOkHttpClient turns a
    // null client into a NullPointerException.
    return proxyProvideOkHttpClient(networkModule, interceptorsProvider.get(), networkInterceptorsProvider.get());
  }

  public static AppClientFactory create(OkHttpModule networkModule,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new AppClientFactory(networkModule, interceptorsProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(OkHttpModule instance,
      Set<Interceptor> interceptors, Set<Interceptor> networkInterceptors) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(interceptors, networkInterceptors));
  }
}
