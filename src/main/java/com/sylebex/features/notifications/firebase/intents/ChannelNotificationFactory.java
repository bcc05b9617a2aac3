/*
 * Creates a TargetIntentFactory from a Context and a RequestCodeGenerator. Both are pulled from
 * their providers on every getChannel call and passed straight to the constructor, so each get
 * returns a new TargetIntentFactory.
 */
package com.sylebex.features.notifications.firebase.intents;

import android.content.Context;

import com.sylebex.features.notifications.RequestCodeGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelNotificationFactory implements Factory {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the RequestCodeGenerator that becomes the constructor's second argument.
   */
  private final Provider<RequestCodeGenerator> notificationProvider;

  @Override
  public Object get() {
    return getChannel();
  }

  public ChannelNotificationFactory(Provider<Context> contextProvider,
      Provider<RequestCodeGenerator> notificationProvider) {
    this.contextProvider = contextProvider;
    this.notificationProvider = notificationProvider;
  }

  public TargetIntentFactory getChannel() {
    return newChannel(contextProvider.get(), notificationProvider.get());
  }

  public static ChannelNotificationFactory create(Provider<Context> contextProvider,
      Provider<RequestCodeGenerator> notificationProvider) {
    return new ChannelNotificationFactory(contextProvider, notificationProvider);
  }

  public static TargetIntentFactory newChannel(Context context,
      RequestCodeGenerator notificationIdentifierGenerator) {
    // No null check follows, since a constructor call always returns an object.
    return new TargetIntentFactory(context, notificationIdentifierGenerator);
  }
}
