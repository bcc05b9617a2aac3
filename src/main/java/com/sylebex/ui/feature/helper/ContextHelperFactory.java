/*
 * Dagger factory producing a SystemIntentFactoryImpl from a Context and a UrlResolver. get()
 * resolves both providers, Context first, and calls the constructor anew each time, keeping no
 * instance between calls. create() stores the providers without resolving them.
 */
package com.sylebex.ui.feature.helper;

import android.content.Context;

import com.sylebex.ui.feature.helper.factory.UrlResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextHelperFactory implements Factory<SystemIntentFactoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  public ContextHelperFactory(Provider<Context> contextProvider,
      Provider<UrlResolver> urlResolverProvider) {
    this.contextProvider = contextProvider;
    this.urlResolverProvider = urlResolverProvider;
  }

  @Override
  public SystemIntentFactoryImpl get() {
    return newInstance(contextProvider.get(), urlResolverProvider.get());
  }

  public static ContextHelperFactory create(Provider<Context> contextProvider,
      Provider<UrlResolver> urlResolverProvider) {
    return new ContextHelperFactory(contextProvider, urlResolverProvider);
  }

  /**
   * Builds the implementation straight from a Context and a UrlResolver, skipping providers.
   */
  public static SystemIntentFactoryImpl newInstance(Context context, UrlResolver urlResolver) {
    return new SystemIntentFactoryImpl(context, urlResolver);
  }
}
