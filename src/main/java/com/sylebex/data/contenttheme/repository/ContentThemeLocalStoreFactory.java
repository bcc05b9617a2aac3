/*
 * Assembles a ContentThemeCache from a ContentThemeStore and a RealmConfiguration, and reads both
 * from providers on each get(). newInstance passes them to the cache constructor in that order, so
 * every call yields a new cache. create() only stores the providers.
 */
package com.sylebex.data.contenttheme.repository;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Produces a ContentThemeCache, not a ContentThemeStore. The store is one of its two inputs,
 * alongside the RealmConfiguration.
 */
public final class ContentThemeLocalStoreFactory implements Factory<ContentThemeCache> {
  private final Provider<ContentThemeStore> storeProvider;

  private final Provider<RealmConfiguration> realmProvider;

  public ContentThemeLocalStoreFactory(Provider<ContentThemeStore> storeProvider,
      Provider<RealmConfiguration> realmProvider) {
    this.storeProvider = storeProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public ContentThemeCache get() {
    // The store provider is called before the Realm configuration provider, since arguments are
    // evaluated left to right.
    return newInstance(storeProvider.get(), realmProvider.get());
  }

  public static ContentThemeLocalStoreFactory create(
      Provider<ContentThemeStore> storeProvider,
      Provider<RealmConfiguration> realmProvider) {
    return new ContentThemeLocalStoreFactory(storeProvider, realmProvider);
  }

  public static ContentThemeCache newInstance(ContentThemeStore storeProvider,
      RealmConfiguration realmProvider) {
    return new ContentThemeCache(storeProvider, realmProvider);
  }
}
