/*
 * Provides a Set of Interceptor from EmptyInterceptors.provideNoInterceptors. With no provider
 * dependency, get() simply forwards to the module each time, and checkNotNull turns a null set
 * into a NullPointerException.
 */
package com.sylebex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import okhttp3.Interceptor;

public final class InterceptorSetFactory implements Factory<Set<Interceptor>> {
  /**
   * Set<Interceptor> is the type that both interceptor providers of AppClientFactory expect.
   */
  private final EmptyInterceptors interceptors;

  public InterceptorSetFactory(EmptyInterceptors interceptors) {
    this.interceptors = interceptors;
  }

  @Override
  public Set<Interceptor> get() {
    return proxyProvideNoInterceptors(interceptors);
  }

  public static InterceptorSetFactory create(EmptyInterceptors interceptors) {
    return new InterceptorSetFactory(interceptors);
  }

  public static Set<Interceptor> proxyProvideNoInterceptors(EmptyInterceptors instance) {
    return Preconditions.checkNotNull(instance.provideNoInterceptors());
  }
}
