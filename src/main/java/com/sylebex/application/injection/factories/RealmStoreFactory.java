/*
 * Builds a RealmInitializer from a RealmConfiguration, a string cache store, a
 * RemoteConfigController and SharedPreferences. The constructor stores the four providers, and get
 * resolves them in that order. It passes the results to newInstance, which calls the
 * RealmInitializer constructor with the same argument order. Nothing is cached, so every get
 * returns a new initializer built from whatever the providers currently return.
 */
package com.sylebex.application.injection.factories;

import android.content.SharedPreferences;

import com.sylebex.domain.config.RemoteConfigController;
import com.sylebex.domain.cache2.CacheStore;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmStoreFactory implements Factory<RealmInitializer> {
  private final Provider<RealmConfiguration> realmSource;

  private final Provider<CacheStore<String>> keySource;

  private final Provider<RemoteConfigController> storeSource;

  private final Provider<SharedPreferences> prefsSource;

  public RealmStoreFactory(Provider<RealmConfiguration> realmSource, Provider<CacheStore<String>> keySource,
      Provider<RemoteConfigController> storeSource, Provider<SharedPreferences> prefsSource) {
    this.realmSource = realmSource;
    this.keySource = keySource;
    this.storeSource = storeSource;
    this.prefsSource = prefsSource;
  }

  @Override
  public RealmInitializer get() {
    // The providers are queried here rather than in the constructor, so none of the four
    // dependencies is obtained until an initializer is actually requested.
    return newInstance(realmSource.get(), keySource.get(), storeSource.get(), prefsSource.get());
  }

  public static RealmStoreFactory create(Provider<RealmConfiguration> realmSource,
      Provider<CacheStore<String>> keySource, Provider<RemoteConfigController> storeSource,
      Provider<SharedPreferences> prefsSource) {
    return new RealmStoreFactory(realmSource, keySource, storeSource, prefsSource);
  }

  public static RealmInitializer newInstance(RealmConfiguration realm, CacheStore<String> key,
      RemoteConfigController store, SharedPreferences preferences) {
    return new RealmInitializer(realm, key, store, preferences);
  }
}
