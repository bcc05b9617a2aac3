/*
 * Builds a RequestCodeGenerator by handing a CacheStore<Integer> to
 * AppModule.provideNotificationRequestCodeGenerator. Each get() pulls the store from its provider
 * first and only then calls the module through provideNotifications, so if the store's provider
 * fails, the module is never called.
 */
package com.sylebex.di.factory;

import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.features.notifications.RequestCodeGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationFactory implements Factory<RequestCodeGenerator> {
  private final AppModule appModule;

  /**
   * Its type matches the three integer stores that SourceListFactory takes, so the type alone does
   * not decide which store arrives here.
   */
  private final Provider<CacheStore<Integer>> intCacheStore;

  public NotificationFactory(AppModule appModule, Provider<CacheStore<Integer>> intCacheStore) {
    this.appModule = appModule;
    this.intCacheStore = intCacheStore;
  }

  @Override
  public RequestCodeGenerator get() {
    return getNotifications();
  }

  public RequestCodeGenerator getNotifications() {
    return provideNotifications(appModule, intCacheStore.get());
  }

  public static NotificationFactory create(AppModule appModule,
      Provider<CacheStore<Integer>> intCacheStore) {
    return new NotificationFactory(appModule, intCacheStore);
  }

  public static RequestCodeGenerator provideNotifications(AppModule appModule,
      CacheStore<Integer> intCacheStore) {
    return Preconditions.checkNotNullFromProvides(appModule.provideNotificationRequestCodeGenerator(intCacheStore));
  }
}
