/*
 * Produces the Interceptor that NetworkModule.provideDeviceInfoInterceptor builds from a
 * DeviceInfo. The DeviceInfo is resolved from deviceInfoProvider on each get(). The result passes
 * through checkNotNull, so a module that returns null fails with a NullPointerException at
 * resolution.
 */
package com.sylebex.data.network;

import com.sylebex.core.models.device.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class UserAgentInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule interceptorModule;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public UserAgentInterceptorFactory(NetworkModule interceptorModule,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.interceptorModule = interceptorModule;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public Interceptor get() {
    return proxyProvideDeviceInfoInterceptor(interceptorModule, deviceInfoProvider.get());
  }

  public static UserAgentInterceptorFactory create(NetworkModule interceptorModule,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new UserAgentInterceptorFactory(interceptorModule, deviceInfoProvider);
  }

  public static Interceptor proxyProvideDeviceInfoInterceptor(NetworkModule instance,
      DeviceInfo deviceInfo) {
    // Can be called directly with a DeviceInfo already at hand, bypassing both the factory
    // instance and its provider.
    return Preconditions.checkNotNull(instance.provideDeviceInfoInterceptor(deviceInfo));
  }
}
