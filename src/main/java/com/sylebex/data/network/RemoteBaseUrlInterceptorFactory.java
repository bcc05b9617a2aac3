/*
 * Exposes the remote base URL interceptor to the dependency graph. A fixed NetworkModule and a
 * RemoteConfigController provider are stored at construction. get() resolves the controller and
 * forwards both to proxyProvideRemoteBaseUrlInterceptor, which calls the module and throws a
 * NullPointerException if it returns null. create mirrors the constructor so that wiring code can
 * build the factory from providers.
 */
package com.sylebex.data.network;

import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Supplies the interceptor from provideRemoteBaseUrlInterceptor, built around the bound
 * RemoteConfigController. The controller is resolved again on every get().
 */
public final class RemoteBaseUrlInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule interceptorModule;

  private final Provider<RemoteConfigController> requestConfigProvider;

  public RemoteBaseUrlInterceptorFactory(NetworkModule interceptorModule,
      Provider<RemoteConfigController> requestConfigProvider) {
    this.interceptorModule = interceptorModule;
    this.requestConfigProvider = requestConfigProvider;
  }

  @Override
  public Interceptor get() {
    return proxyProvideRemoteBaseUrlInterceptor(interceptorModule, requestConfigProvider.get());
  }

  public static RemoteBaseUrlInterceptorFactory create(NetworkModule interceptorModule,
      Provider<RemoteConfigController> requestConfigProvider) {
    return new RemoteBaseUrlInterceptorFactory(interceptorModule, requestConfigProvider);
  }

  public static Interceptor proxyProvideRemoteBaseUrlInterceptor(NetworkModule instance,
      RemoteConfigController requestConfig) {
    // Being static, it can be called with a controller that is already resolved, skipping the
    // provider and the stored factory state.
    return Preconditions.checkNotNull(instance.provideRemoteBaseUrlInterceptor(requestConfig));
  }
}
