package com.sylebex.ui.feature.splash.factories.routing;

import android.content.Context;

import com.sylebex.domain.profile.UserProviderContract;

import dagger.a.d_2;
import javax.a.a_2;

/**
 * Every get() builds a new DeepLinkIntentFactoryImpl from one Context and one
 * UserProviderContract.
 */
public final class NavigationFactory implements d_2 {
  private final a_2<Context> contextProvider;
  private final a_2<UserProviderContract> useCaseProvider;

  public NavigationFactory(a_2<Context> contextProvider,a_2<UserProviderContract> useCaseProvider){
    this.contextProvider=contextProvider;
    this.useCaseProvider=useCaseProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  public DeepLinkIntentFactoryImpl get() {
    return newInstance(contextProvider.b(), useCaseProvider.b());
  }

  public static NavigationFactory create(a_2<Context> contextProvider, a_2<UserProviderContract> useCaseProvider) {
    return new NavigationFactory(contextProvider, useCaseProvider);
  }

  /**
   * The UserProviderContract from useCaseProvider is passed on as profileController.
   */
  public static DeepLinkIntentFactoryImpl newInstance(Context context,
      UserProviderContract profileController) {
    return new DeepLinkIntentFactoryImpl(context, profileController);
  }
}
