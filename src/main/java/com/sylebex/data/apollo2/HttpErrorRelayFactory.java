/*
 * Supplies HttpErrorRelay for dependency injection: create() always returns one shared factory,
 * and each get() call builds a new relay.
 */
package com.sylebex.data.apollo2;

import dagger.internal.Factory;

public final class HttpErrorRelayFactory implements Factory<HttpErrorRelay> {
  @Override public HttpErrorRelay get() {
    return provideHttpErrorRelay();
  }

  public static HttpErrorRelayFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpErrorRelay provideHttpErrorRelay() {
    return new HttpErrorRelay();
  }

  /**
   * This holder defers building INSTANCE until create() first loads it, and JVM class
   * initialization builds it only once.
   */
  private static final class InstanceHolder {
    private static final HttpErrorRelayFactory INSTANCE = new HttpErrorRelayFactory();
  }
}
