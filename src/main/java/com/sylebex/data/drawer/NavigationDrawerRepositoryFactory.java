/*
 * Builds DrawerRepository from a DrawerMenuRemote, a DrawerDiskSource and a DrawerSectionSource,
 * each fetched from its own provider. provide resolves them in that order. newInstance passes them
 * positionally to the repository constructor, so the order in create, the constructor and
 * newInstance must stay aligned.
 */
package com.sylebex.data.drawer;

import com.sylebex.data.drawer.source.DrawerDiskSource;
import com.sylebex.data.drawer.source.DrawerMenuRemote;
import com.sylebex.data.drawer.source.DrawerSectionSource;

import dagger.internal.Factory;

public final class NavigationDrawerRepositoryFactory implements Factory {
  /**
   * Supplies the DrawerMenuRemote, which the repository receives as its first argument; the next
   * two providers hold DrawerDiskSource and DrawerSectionSource, in that order.
   */
  private final javax.inject.Provider<DrawerMenuRemote> localSourceProvider;

  private final javax.inject.Provider<DrawerDiskSource> realmSourceProvider;

  private final javax.inject.Provider<DrawerSectionSource> cacheProvider;

  public NavigationDrawerRepositoryFactory(
      javax.inject.Provider<DrawerMenuRemote> localSourceProvider,
      javax.inject.Provider<DrawerDiskSource> realmSourceProvider,
      javax.inject.Provider<DrawerSectionSource> cacheProvider) {
    this.localSourceProvider = localSourceProvider;
    this.realmSourceProvider = realmSourceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public DrawerRepository provide() {
    return newInstance(
        localSourceProvider.get(), realmSourceProvider.get(), cacheProvider.get());
  }

  public static NavigationDrawerRepositoryFactory create(
      javax.inject.Provider<DrawerMenuRemote> localSourceProvider,
      javax.inject.Provider<DrawerDiskSource> realmSourceProvider,
      javax.inject.Provider<DrawerSectionSource> cacheProvider) {
    return new NavigationDrawerRepositoryFactory(
        localSourceProvider, realmSourceProvider, cacheProvider);
  }

  public static DrawerRepository newInstance(
      DrawerMenuRemote localSource, DrawerDiskSource realmSource, DrawerSectionSource cache) {
    return new DrawerRepository(localSource, realmSource, cache);
  }
}
