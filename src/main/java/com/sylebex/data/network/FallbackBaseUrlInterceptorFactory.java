/*
 * Returns the Interceptor that NetworkModule.provideFallbackBaseUrlInterceptor builds from a
 * RemoteConfigController. The controller is resolved from requestConfigProvider on every get().
 * Because the module's result goes through checkNotNull, a null interceptor fails at resolution
 * time, not when a client uses it.
 */
package com.sylebex.data.network;

import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class FallbackBaseUrlInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule interceptorModule;

  private final Provider<RemoteConfigController> requestConfigProvider;

  public FallbackBaseUrlInterceptorFactory(NetworkModule interceptorModule,
      Provider<RemoteConfigController> requestConfigProvider) {
    this.interceptorModule = interceptorModule;
    this.requestConfigProvider = requestConfigProvider;
  }

  @Override
  public Interceptor get() {
    return proxyProvideFallbackBaseUrlInterceptor(interceptorModule, requestConfigProvider.get());
  }

  public static FallbackBaseUrlInterceptorFactory create(NetworkModule interceptorModule,
      Provider<RemoteConfigController> requestConfigProvider) {
    return new FallbackBaseUrlInterceptorFactory(interceptorModule, requestConfigProvider);
  }

  public static Interceptor proxyProvideFallbackBaseUrlInterceptor(NetworkModule instance,
      RemoteConfigController requestConfig) {
    // Takes the same RemoteConfigController type as RemoteBaseUrlInterceptorFactory. Only the
    // module method called differs between the two.
    return Preconditions.checkNotNull(instance.provideFallbackBaseUrlInterceptor(requestConfig));
  }
}
