package com.sylebex.data.contenttheme.repository;

import dagger.internal.Factory;

import io.realm.ab;

import javax.inject.Provider;

/**
 * Produces a ContentThemeCache, not a ContentThemeStore. The store is one of its two inputs,
 * alongside the ab instance.
 */
public final class ContentThemeLocalStoreFactory implements Factory<ContentThemeCache> {
  private final Provider<ContentThemeStore> storeProvider;

  private final Provider<ab> realmProvider;

  public ContentThemeLocalStoreFactory(Provider<ContentThemeStore> storeProvider,
      Provider<ab> realmProvider) {
    this.storeProvider = storeProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public ContentThemeCache get() {
    return newInstance(storeProvider.get(), realmProvider.get());
  }

  public static ContentThemeLocalStoreFactory create(
      Provider<ContentThemeStore> storeProvider,
      Provider<ab> realmProvider) {
    return new ContentThemeLocalStoreFactory(storeProvider, realmProvider);
  }

  public static ContentThemeCache newInstance(ContentThemeStore storeProvider,
      ab realmProvider) {
    return new ContentThemeCache(storeProvider, realmProvider);
  }
}
