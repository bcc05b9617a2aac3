/*
 * Supplies a SessionDisposable by passing the ChatClient fetched on each get to
 * ChatModule.provideSessionDisposable, and rejects a null result with NullPointerException.
 */
package com.sylebex.features.chat;

import com.sylebex.data.session.SessionDisposable;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<SessionDisposable> {
  private final ChatModule module;

  private final Provider<ChatClient> preferencesProvider;

  public SessionFactory(ChatModule module, Provider<ChatClient> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SessionDisposable get() {
    return session();
  }

  public SessionDisposable session() {
    // This calls the create overload that takes a resolved ChatClient and returns the disposable;
    // the overload that takes a Provider returns a new factory instead.
    return create(module, preferencesProvider.get());
  }

  public static SessionFactory create(ChatModule module,
      Provider<ChatClient> preferencesProvider) {
    return new SessionFactory(module, preferencesProvider);
  }

  public static SessionDisposable create(ChatModule module, ChatClient preferences) {
    return Preconditions.checkNotNullFromProvides(module.provideSessionDisposable(preferences));
  }
}
