package com.sylebex.data.notification;

import com.sylebex.data.notification.network.NotificationApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies NotificationApi through the NotificationApiFactory module. The module is fixed at
 * construction, and Retrofit is fetched on each get.
 */
public final class NotificationApiFactory2 implements Factory<NotificationApi> {
  private final NotificationApiFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationApiFactory2(NotificationApiFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    return createApi(module, retrofitProvider.get());
  }

  public static NotificationApiFactory2 create(NotificationApiFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new NotificationApiFactory2(module, retrofitProvider);
  }

  /**
   * Static path for callers that hold a Retrofit. The module's result passes through j.b.
   */
  public static NotificationApi createApi(NotificationApiFactory module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createNotificationApi(retrofit));
  }
}
