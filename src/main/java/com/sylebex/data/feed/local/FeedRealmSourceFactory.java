package com.sylebex.data.feed.local;

import io.realm.ab;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps the ab instance from the provider in a RealmDiskDataSource, creating a new one on every
 * get().
 */
public final class FeedRealmSourceFactory implements Factory<RealmDiskDataSource> {
  private final Provider<ab> realmProvider;

  public FeedRealmSourceFactory(Provider<ab> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmDiskDataSource get() {
    return newInstance(realmProvider.get());
  }

  public static FeedRealmSourceFactory create(Provider<ab> realmProvider) {
    return new FeedRealmSourceFactory(realmProvider);
  }

  public static RealmDiskDataSource newInstance(ab realmProvider) {
    return new RealmDiskDataSource(realmProvider);
  }
}
