/*
 * Factory that builds a DeepLinkIntentFactoryImpl from a Context and a UserProviderContract. It
 * resolves both providers anew on every get, so each call constructs a separate instance.
 */
package com.sylebex.ui.feature.splash.factories.routing;

import android.content.Context;

import com.sylebex.domain.profile.UserProviderContract;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NavigationFactory implements Factory {
  private final Provider<Context> contextProvider;
  /**
   * useCaseProvider supplies the UserProviderContract, which newInstance receives as
   * profileController and hands to the constructor after the Context.
   */
  private final Provider<UserProviderContract> useCaseProvider;

  public NavigationFactory(Provider<Context> contextProvider,Provider<UserProviderContract> useCaseProvider){
    this.contextProvider=contextProvider;
    this.useCaseProvider=useCaseProvider;
  }
  public Object b() {
    return get();
  }

  public DeepLinkIntentFactoryImpl get() {
    return newInstance(contextProvider.get(), useCaseProvider.get());
  }

  public static NavigationFactory create(Provider<Context> contextProvider, Provider<UserProviderContract> useCaseProvider) {
    return new NavigationFactory(contextProvider, useCaseProvider);
  }

  public static DeepLinkIntentFactoryImpl newInstance(Context context,
      UserProviderContract profileController) {
    return new DeepLinkIntentFactoryImpl(context, profileController);
  }
}
