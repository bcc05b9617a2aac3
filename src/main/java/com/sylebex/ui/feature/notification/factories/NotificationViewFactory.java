/*
 * A Dagger Factory that returns a new ContextNotificationIntentFactory each time get() is called.
 * get() goes through provideNotificationHelper, which reads the Context provider once per call and
 * passes the Context to newInstance.
 */
package com.sylebex.ui.feature.notification.factories;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationViewFactory implements Factory<ContextNotificationIntentFactory> {
  private final Provider<Context> contextProvider;

  public NotificationViewFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextNotificationIntentFactory get() {
    return provideNotificationHelper();
  }

  public ContextNotificationIntentFactory provideNotificationHelper() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider. No Context is requested until get() or provideNotificationHelper
   * runs.
   */
  public static NotificationViewFactory create(Provider<Context> contextProvider) {
    return new NotificationViewFactory(contextProvider);
  }

  public static ContextNotificationIntentFactory newInstance(Context context) {
    return new ContextNotificationIntentFactory(context);
  }
}
