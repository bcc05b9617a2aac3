package com.sylebex.di.factory;

import com.sylebex.domain.cache2.CacheStore;
import com.sylebex.features.notifications.RequestCodeGenerator;

import dagger.a.d_2;
import dagger.a.j;
import javax.a.a_2;

/**
 * Supplies the RequestCodeGenerator built by AppModule.provideNotificationRequestCodeGenerator
 * from an Integer cache store.
 */
public final class NotificationFactory implements d_2 {
  private final AppModule appModule;

  private final a_2<CacheStore<Integer>> intCacheStore;

  public NotificationFactory(AppModule appModule, a_2<CacheStore<Integer>> intCacheStore) {
    this.appModule = appModule;
    this.intCacheStore = intCacheStore;
  }

  @Override
  public Object b() {
    return getNotifications();
  }

  /**
   * Any CacheStore<Integer> binding fits this type, and SourceListFactory takes three of them. The
   * wiring alone decides which store the generator receives.
   */
  public RequestCodeGenerator getNotifications() {
    return provideNotifications(appModule, intCacheStore.b());
  }

  public static NotificationFactory create(AppModule appModule,
      a_2<CacheStore<Integer>> intCacheStore) {
    return new NotificationFactory(appModule, intCacheStore);
  }

  public static RequestCodeGenerator provideNotifications(AppModule appModule,
      CacheStore<Integer> intCacheStore) {
    return j.b(appModule.provideNotificationRequestCodeGenerator(intCacheStore));
  }
}
