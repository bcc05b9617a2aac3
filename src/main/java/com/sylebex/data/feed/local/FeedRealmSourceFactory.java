/*
 * Provides RealmDiskDataSource objects, each built around the RealmConfiguration its provider
 * returns. create() stores the provider, and newInstance lets a caller with a configuration in
 * hand build the source without it.
 */
package com.sylebex.data.feed.local;

import io.realm.RealmConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps the RealmConfiguration from the provider in a RealmDiskDataSource, creating a new one on every
 * get().
 */
public final class FeedRealmSourceFactory implements Factory<RealmDiskDataSource> {
  private final Provider<RealmConfiguration> realmProvider;

  public FeedRealmSourceFactory(Provider<RealmConfiguration> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmDiskDataSource get() {
    return newInstance(realmProvider.get());
  }

  public static FeedRealmSourceFactory create(Provider<RealmConfiguration> realmProvider) {
    return new FeedRealmSourceFactory(realmProvider);
  }

  public static RealmDiskDataSource newInstance(RealmConfiguration realmProvider) {
    return new RealmDiskDataSource(realmProvider);
  }
}
