/*
 * Wires DefaultSessionDisposer for Dagger: get() reads the listener collection at call time and
 * hands it to newInstance. create and newInstance let callers build either the factory or the
 * disposer directly.
 */
package com.sylebex.data.session;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DefaultSessionDisposer from an Iterable<SessionDisposable>, the type
 * SessionListenersFactory yields, with a new one on each get().
 */
public final class DefaultSessionDisposerFactory implements Factory<DefaultSessionDisposer> {
  /**
   * Kept unresolved so each get() asks the provider again, and the collection is not cached here.
   */
  private final Provider<Iterable<SessionDisposable>> sessionListenersProvider;

  public DefaultSessionDisposerFactory(Provider<Iterable<SessionDisposable>> sessionListenersProvider) {
    this.sessionListenersProvider = sessionListenersProvider;
  }

  @Override
  public DefaultSessionDisposer get() {
    return newInstance(sessionListenersProvider.get());
  }

  public static DefaultSessionDisposerFactory create(
      Provider<Iterable<SessionDisposable>> sessionListenersProvider) {
    return new DefaultSessionDisposerFactory(sessionListenersProvider);
  }

  /**
   * Passes the collection through unchanged.
   */
  public static DefaultSessionDisposer newInstance(
      Iterable<SessionDisposable> sessionListeners) {
    return new DefaultSessionDisposer(sessionListeners);
  }
}
