/*
 * A Dagger Factory whose get() asks the Context provider for a Context and wraps it in a new
 * DefaultSessionIntentFactory. newInstance does the same for a Context already in hand, and create
 * just wraps a provider.
 */
package com.sylebex.ui.feature.login.factories;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewFactory implements Factory<DefaultSessionIntentFactory> {
  private final Provider<Context> contextProvider;

  public LoginViewFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultSessionIntentFactory get() {
    return newInstance(contextProvider.get());
  }

  public static LoginViewFactory create(Provider<Context> contextProvider) {
    return new LoginViewFactory(contextProvider);
  }

  public static DefaultSessionIntentFactory newInstance(Context context) {
    return new DefaultSessionIntentFactory(context);
  }
}
