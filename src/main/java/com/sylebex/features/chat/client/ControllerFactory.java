/*
 * Supplies ChatClientInitializer objects for Dagger, built from a TokenStatusContract and a
 * ConnectionManager that are resolved from their providers at each get().
 */
package com.sylebex.features.chat.client;

import com.sylebex.features.chat.token.TokenStatusContract;
import com.sylebex.utils.network.ConnectionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ControllerFactory implements Factory<ChatClientInitializer> {
  private final Provider<TokenStatusContract> controller;

  private final Provider<ConnectionManager> helper;

  public ControllerFactory(
      Provider<TokenStatusContract> controllerProvider,
      Provider<ConnectionManager> helperProvider) {
    this.controller = controllerProvider;
    this.helper = helperProvider;
  }

  @Override
  public ChatClientInitializer get() {
    // controller yields the TokenStatusContract and helper yields the ConnectionManager. Both are
    // requested on every call, so this factory keeps neither an initializer nor a resolved
    // dependency.
    return newInstance(controller.get(), helper.get());
  }

  public static ControllerFactory create(
      Provider<TokenStatusContract> controllerProvider,
      Provider<ConnectionManager> helperProvider) {
    return new ControllerFactory(controllerProvider, helperProvider);
  }

  public static ChatClientInitializer newInstance(TokenStatusContract controller,
      ConnectionManager helper) {
    return new ChatClientInitializer(controller, helper);
  }
}
