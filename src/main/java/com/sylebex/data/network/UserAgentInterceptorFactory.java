package com.sylebex.data.network;

import com.sylebex.core.models.device.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Supplies the interceptor from provideDeviceInfoInterceptor, built around the bound DeviceInfo.
 * DeviceInfo is resolved afresh on every get().
 */
public final class UserAgentInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule interceptorModule;

  private final Provider<DeviceInfo> logConfigProvider;

  public UserAgentInterceptorFactory(NetworkModule interceptorModule,
      Provider<DeviceInfo> logConfigProvider) {
    this.interceptorModule = interceptorModule;
    this.logConfigProvider = logConfigProvider;
  }

  @Override
  public Interceptor get() {
    return proxyProvideDeviceInfoInterceptor(interceptorModule, logConfigProvider.get());
  }

  public static UserAgentInterceptorFactory create(NetworkModule interceptorModule,
      Provider<DeviceInfo> logConfigProvider) {
    return new UserAgentInterceptorFactory(interceptorModule, logConfigProvider);
  }

  public static Interceptor proxyProvideDeviceInfoInterceptor(NetworkModule instance,
      DeviceInfo logConfig) {
    // A null from the module raises NullPointerException here, so a null interceptor is never
    // handed out.
    return Preconditions.checkNotNull(instance.provideDeviceInfoInterceptor(logConfig));
  }
}
