/*
 * Supplies a NotificationApi by passing a Retrofit to
 * NotificationApiFactory.createNotificationApi, which acts as the module here. get fetches the
 * Retrofit on each call and goes through the static createApi, where the null check sits.
 */
package com.sylebex.data.notification;

import com.sylebex.data.notification.network.NotificationApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationApiProvider implements Factory<NotificationApi> {
  private final NotificationApiFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationApiProvider(NotificationApiFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    // The Retrofit is resolved lazily on each call and never stored, so constructing this class
    // triggers no provider lookup.
    return createApi(module, retrofitProvider.get());
  }

  public static NotificationApiProvider create(NotificationApiFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new NotificationApiProvider(module, retrofitProvider);
  }

  /**
   * Static path for callers that hold a Retrofit. The module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static NotificationApi createApi(NotificationApiFactory module, Retrofit retrofit) {
    // A null from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.createNotificationApi(retrofit));
  }
}
