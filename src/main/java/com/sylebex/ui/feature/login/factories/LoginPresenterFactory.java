/*
 * A Dagger Factory that builds a new DefaultSessionNavigator from a Context and a
 * SessionIntentFactory on each get() call, taking both from the providers it holds from
 * construction. The static create and newInstance let callers build the factory or the navigator
 * directly.
 */
package com.sylebex.ui.feature.login.factories;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<DefaultSessionNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionIntentFactory> presenterProvider;

  public LoginPresenterFactory(Provider<Context> contextProvider,
      Provider<SessionIntentFactory> presenterProvider) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DefaultSessionNavigator get() {
    // The Context provider is read before the SessionIntentFactory provider on every call.
    return newInstance(contextProvider.get(), presenterProvider.get());
  }

  public static LoginPresenterFactory create(Provider<Context> contextProvider,
      Provider<SessionIntentFactory> presenterProvider) {
    return new LoginPresenterFactory(contextProvider, presenterProvider);
  }

  public static DefaultSessionNavigator newInstance(Context context,
      SessionIntentFactory presenter) {
    return new DefaultSessionNavigator(context, presenter);
  }
}
