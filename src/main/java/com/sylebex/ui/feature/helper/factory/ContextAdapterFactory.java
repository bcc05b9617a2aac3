/*
 * Dagger factory that makes a new UrlResolverImpl from the Context its provider returns, once per
 * get() call; create() only wraps the provider.
 */
package com.sylebex.ui.feature.helper.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextAdapterFactory implements Factory<UrlResolverImpl> {
  private final Provider<Context> contextProvider;

  public ContextAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UrlResolverImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ContextAdapterFactory create(Provider<Context> contextProvider) {
    return new ContextAdapterFactory(contextProvider);
  }

  /**
   * Direct construction path for callers that already have a Context.
   */
  public static UrlResolverImpl newInstance(Context context) {
    return new UrlResolverImpl(context);
  }
}
