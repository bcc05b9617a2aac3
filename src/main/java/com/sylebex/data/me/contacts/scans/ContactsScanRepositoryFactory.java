/*
 * Builds a ContactsScanRepository from a disk data source and a network data source, each drawn
 * from its own provider. get fetches both on each call and forwards them to the static
 * newRepository, local first and remote second.
 */
package com.sylebex.data.me.contacts.scans;

import com.sylebex.data.me.contacts.scans.source.ContactsScanDiskDataSource;
import com.sylebex.data.me.contacts.scans.source.ContactsScanNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsScanRepositoryFactory implements Factory<ContactsScanRepository> {
  /**
   * Named local but typed as the disk source; it is always the first argument passed to
   * newRepository.
   */
  private final Provider<ContactsScanDiskDataSource> localSourceProvider;

  private final Provider<ContactsScanNetworkDataSource> remoteSourceProvider;

  public ContactsScanRepositoryFactory(Provider<ContactsScanDiskDataSource> localSourceProvider,
      Provider<ContactsScanNetworkDataSource> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public ContactsScanRepository get() {
    // Arguments are evaluated left to right, so the disk source provider is asked before the
    // network one; if the first throws, the second is never asked. Each call builds a new
    // repository.
    return newRepository(localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static ContactsScanRepositoryFactory create(
      Provider<ContactsScanDiskDataSource> localSourceProvider,
      Provider<ContactsScanNetworkDataSource> remoteSourceProvider) {
    return new ContactsScanRepositoryFactory(localSourceProvider, remoteSourceProvider);
  }

  public static ContactsScanRepository newRepository(ContactsScanDiskDataSource localSource,
      ContactsScanNetworkDataSource remoteSource) {
    return new ContactsScanRepository(localSource, remoteSource);
  }
}
