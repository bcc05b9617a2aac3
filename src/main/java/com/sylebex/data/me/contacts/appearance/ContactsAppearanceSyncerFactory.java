/*
 * Builds a ContactsAppearanceSyncer around a DataSourceFactory that pairs remote and local
 * appearance sources. get fetches the source factory from its provider and passes it to the static
 * newSyncer, which callers that already hold a source factory can call directly.
 */
package com.sylebex.data.me.contacts.appearance;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.me.contacts.appearance.source.AppearanceLocalSource;
import com.sylebex.data.me.contacts.appearance.source.AppearanceRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a ContactsAppearanceSyncer. It wraps the DataSourceFactory of remote
 * and local appearance sources.
 */
public final class ContactsAppearanceSyncerFactory implements Factory<ContactsAppearanceSyncer> {
  /**
   * The generic order is remote first, then local, which is the order newSyncer accepts.
   */
  private final Provider<DataSourceFactory<AppearanceRemoteSource, AppearanceLocalSource>> sourceProvider;

  public ContactsAppearanceSyncerFactory(
      Provider<DataSourceFactory<AppearanceRemoteSource, AppearanceLocalSource>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ContactsAppearanceSyncer get() {
    // Each call asks the provider again and wraps the result in a new syncer, so two calls give
    // two syncers.
    return newSyncer(sourceProvider.get());
  }

  public static ContactsAppearanceSyncerFactory create(
      Provider<DataSourceFactory<AppearanceRemoteSource, AppearanceLocalSource>> sourceProvider) {
    return new ContactsAppearanceSyncerFactory(sourceProvider);
  }

  public static ContactsAppearanceSyncer newSyncer(
      DataSourceFactory<AppearanceRemoteSource, AppearanceLocalSource> source) {
    return new ContactsAppearanceSyncer(source);
  }
}
